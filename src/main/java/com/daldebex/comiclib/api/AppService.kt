package com.daldebex.comiclib.api

import com.garvotix.cn.netClient.service2

object AppService {
    /**
     * Single shared client for the endpoints declared in KoalaService.
     */
    val api: KoalaService = service2(KoalaService::class.java)
}
