/*
 * Plain data holder with no behavior; agora_app_id, ad and f233 have no default and must be
 * passed, nullable fields default to null, checkin_on to true and the other flags to false.
 */
package com.evberen.mollie.rsp

data class WdIni(
    var match_price: WzMatchPrice? = null,
    val message_price: Int = 0,
    val agora_app_id: String,
    val feedback:Boolean=false,
    val chat_gift:Boolean=false,
    val join_link:String?=null,
    val search_on:Boolean=false,
    val version:String?=null,
    val contact_url:String?=null,
    val checkin_on:Boolean=true,
    val report_lost:String?=null,
    val ad:AdTime,
    val gfd3f:Int=9,
    val fs34:String?=null,
    val f323:Long=0L,
    val f233:Float,
    val f324:Int=9,
    val f3243:String?=null
)
