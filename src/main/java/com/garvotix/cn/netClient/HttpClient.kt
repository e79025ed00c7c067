/*
 * Holds one lazily built OkHttp client and the Retrofit instance over it, which service() uses to
 * create every API interface. Reading retrofit first builds the client, with fixed timeouts and a
 * header interceptor; the base URL is read once then, while the token is read per request.
 */
package com.garvotix.cn.netClient

import android.widget.Toast
import com.blankj.utilcode.util.NetworkUtils
import com.garvotix.cn.core.SmartConfig
import com.garvotix.cn.core.shareCache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object HttpClient {
    private val okHttpClient: OkHttpClient by lazy {
        // Checked once, when the client is first built; it only warns, and building continues
        // regardless.
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(SmartConfig.context, "Please check the network", Toast.LENGTH_SHORT).show()
        }
        val builder = OkHttpClient.Builder()

        builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)  // 设置 请求的连接超时时间
        builder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)   // 设置 请求写的超时时间
        builder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS) //设置 请求的响应的超时时间
        // 日志拦截器只创建，不加入请求链
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        //设置统一的请求头部参数
        builder.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            //设置请求数据的格式为json
            request.addHeader("Content-Type", "application/json")
            request.addHeader("Authorization", "Bearer " + shareCache.getToken)
            chain.proceed(request.build())
        }
        builder.build()

    }
    /**
     * getHttpUrl runs only on first access, so a later change to the cached app URL is not picked
     * up by this instance.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(getHttpUrl())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
