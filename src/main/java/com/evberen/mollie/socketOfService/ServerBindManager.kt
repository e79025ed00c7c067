/*
 * Starts and stops SocketService from the rest of the app. initService only issues a plain
 * startService, and stopSocketService stops the service, which then runs its onDestroy once no
 * client is bound to it. The ServiceConnection and isBound are used only by the private
 * bindService path, and that path only logs connection changes.
 */
package com.evberen.mollie.socketOfService

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils

/**
 * @Description: Smart的socket长连接
 */
object ServerBindManager {

    /**
     * Holds the result of Context.bindService, which is false when the bind could not be made.
     */
    private var isBound = false

    private val connectService = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            LogUtils.w("ServerBindManager", "服务与活动成功绑定")
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            LogUtils.w("ServerBindManager", "服务与活动成功断开")
        }
    }

    fun initService(context: Context){
        startSocketService(context)
    }

    /**
     * 绑定服务
     */
    private fun bindService(mContext: Context) {
        val bindIntent = Intent(mContext, SocketService::class.java)
        isBound = mContext.bindService(bindIntent, connectService, Context.BIND_AUTO_CREATE)
    }

    /**
     * 解绑服务
     */
    fun stopSocketService(context: Context) {
        context.stopService(Intent(context, SocketService::class.java))
    }

    /**
     * 启动服务（websocket客户端）
     */
    private fun startSocketService(mContext: Context) {
        val intent = Intent(mContext, SocketService::class.java)
        // Each call reaches SocketService.onStartCommand again, which replaces any existing socket
        // with a new one.
        mContext.startService(intent)
    }
}
