/*
 * Send response whose status and data can be read anywhere but set only inside the class.
 */
package com.evberen.mollie.rsp

class SendMessageBean:WDBaseBean() {
    var messageStadus = 0
        private set
    var oldMessageId: String?=null
    var data: SendInfo? = null
        private set
}
