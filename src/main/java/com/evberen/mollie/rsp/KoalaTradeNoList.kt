/*
 * Holds one trade number, price, order id and user id, which defaults to zero.
 */
package com.evberen.mollie.rsp

data class KoalaTradeNoList(
    val tradeNo:Int,
    val price:Double,
    val orderId:String,
    val userId:Int=0
)
