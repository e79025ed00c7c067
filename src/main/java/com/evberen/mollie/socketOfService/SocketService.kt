/*
 * Runs a started, sticky Android service that keeps one websocket client open and forwards every
 * non-blank text frame as an in-app broadcast for HeartBroadCast to dispatch. onStartCommand first
 * tears down the old client and heartbeat, then builds a new client and queues the heartbeat. It
 * also takes a partial wake lock once. From then on, a main-looper heartbeat runs every
 * HEART_CHECK milliseconds: it recreates a missing client, reconnects a closed one, and otherwise
 * pings. The client reference is shared between that main-thread heartbeat and the background
 * threads that connect it.
 */
package com.evberen.mollie.socketOfService

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import com.blankj.utilcode.util.LogUtils
import com.garvotix.cn.core.SmartConfig
import com.evberen.mollie.SmartApplication
import java.net.URI
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake

/**
 * @Description: 用于创建长链接的服务
 */
class SocketService : Service() {

    internal val TAG = "SocketService"

    var wakeLock: PowerManager.WakeLock? = null//锁屏唤醒
    internal var webSocketClient: WebSocketClient? = null

    //construct mainThread Handler
    val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The runnable is built lazily on first use, and it reads mHandler and HEART_CHECK only when
     * it runs.
     */
    private val heartBeatRunnable: Runnable by lazy {
        object :Runnable{
            override fun run() {
                if (webSocketClient != null) {
                    if (webSocketClient!!.isClosed) {
                        // reconnectWss removes pending heartbeat callbacks, but this run reposts
                        // itself on the last line, so the ten-second cycle carries on.
                        reconnectWss()
                    } else {
                        try {
                            // The client throws while it is still connecting (not closed, not yet
                            // open). The exception is caught and logged, and the next beat tries
                            // again.
                            webSocketClient!!.sendPing()
                            sendText("ping")
                        } catch (e: Exception) {
                            LogUtils.i(TAG, "/////Service+异常:" + e.message)
                        }
                    }
                } else {
                    //if the webSocketClient is null，the client is recreate
                    webSocketClient = null
                    createClient()
                }
                mHandler.postDelayed(this, HEART_CHECK)
            }
        }
    }

    /**
     * The value is 10000 ms, so the first beat comes 10 seconds after start and each later beat 10
     * seconds after the previous one.
     */
    internal val HEART_CHECK = 10000L//心跳统一

    /**
     * 锁屏唤醒
     */
    private fun keepWakeLock() {
        // The lock is acquired only once per service instance and is released in onDestroy.
        if (wakeLock == null) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE, "PostLocationService")
            wakeLock?.acquire()
        }
    }

    inner class MyBinder : Binder() {
        /**
         * Bound clients get the running service instance itself.
         */
        val amService: SocketService
            get() = this@SocketService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return MyBinder()
    }

    /**
     * Each start command closes the previous client and its heartbeat, then builds a new client
     * and queues one heartbeat.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SmartApplication.socketCanClient = false
        closeConnect()
        createClient()
        mHandler.postDelayed(heartBeatRunnable, HEART_CHECK)
        keepWakeLock()
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again with a null intent.
        return Service.START_STICKY
    }

    /**
     * 创建长链接
     */
    internal fun createClient() {
        val uri = URI.create(SmartConfig.wss)
        webSocketClient = object : WebSocketClient(uri) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                LogUtils.d(TAG, "websocket连接成功======")
            }

            // This runs on the websocket library's thread, and setPackage limits delivery to
            // receivers in this app.
            override fun onMessage(message: String) {
                LogUtils.d(TAG, "收到的消息：$message")
                message.run {
                    if (isNotBlank()) {
                        val intent = Intent()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.action = "COM.SMARTKOALA.MANAGER.MESSAGE"
                        intent.setPackage(this@SocketService.packageName)
                        intent.putExtra("message", message)
                        sendBroadcast(intent)
                    }
                }
            }

            override fun onWebsocketPing(conn: WebSocket?, f: Framedata?) {
                super.onWebsocketPing(conn, f)
            }

            override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
                super.onWebsocketPong(conn, f)
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                LogUtils.w(TAG, "socket连接关闭======")
            }

            override fun onError(ex: Exception?) {
                LogUtils.e(TAG, "socket连接错误======")
            }
        }
        // Connects on a new thread, because connectBlocking blocks and Android does not allow
        // network work on the main thread.
        connectSocket()
    }

    private fun connectSocket() {
        webSocketClient?.run {
            Thread {
                // Only a fresh client is connected here. Closed clients go through
                // reconnectBlocking in reconnectWss, because a Java-WebSocket client instance
                // cannot call connect twice.
                if (!isOpen && readyState == ReadyState.NOT_YET_CONNECTED) {
                    try {
                        connectBlocking()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }.start()
        }
    }

    /**
     * 给服务器发消息
     */
    fun sendText(msg: String) {
        // send throws when the socket is not open. Inside the heartbeat this is caught, but other
        // callers get the exception.
        webSocketClient?.send(msg)
    }

    internal fun reconnectWss() {
        mHandler.removeCallbacks(heartBeatRunnable)
        webSocketClient?.run {
            if (!isOpen) {
                Thread {
                    if (getReadyState() === ReadyState.CLOSING || getReadyState() === ReadyState.CLOSED) {
                        try {
                            LogUtils.w(TAG, "开启重连======")
                            reconnectBlocking()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * The finally block clears the reference even when close throws. Heartbeat callbacks are
     * removed only when a client existed.
     */
    private fun closeConnect() {
        try {
            webSocketClient?.run {
                close()
                mHandler.removeCallbacks(heartBeatRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            webSocketClient = null
        }
    }

    override fun onDestroy() {
        closeConnect()
        wakeLock?.release()
        // The flag is set back to true only after the socket is closed and the wake lock released.
        SmartApplication.socketCanClient = true
        super.onDestroy()
    }

}
