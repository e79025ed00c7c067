/*
 * Exposes one shared KoalaService, built by service() when AppService is first accessed.
 */
package com.daldebex.comiclib.api

import com.garvotix.cn.netClient.service

object AppService {
    val api: KoalaService = service(KoalaService::class.java)
}
