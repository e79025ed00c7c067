/*
 * Exposes one shared Service API client, created when AppService is first accessed.
 */
package com.evberen.mollie

import com.garvotix.cn.netClient.service

object AppService {
    val api: Service = service(Service::class.java)
}
