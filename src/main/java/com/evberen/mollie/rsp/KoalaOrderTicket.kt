package com.evberen.mollie.rsp

/** Queue of purchase receipts not yet confirmed by the server, kept as JSON in prefs. */
class KoalaOrderTicket {
    /**
     * Mutable fields with defaults, so a JSON parser can fill every field of each queued receipt.
     */
    var smallTicket: ArrayList<SmallTicket> = ArrayList()

    class SmallTicket {
        var gid: Int = 0
        var user_id: Int = 0
        var code: String = ""
        var price: Double = 0.0
        var receipt: String = ""
        var orderId: String = ""
    }
}
