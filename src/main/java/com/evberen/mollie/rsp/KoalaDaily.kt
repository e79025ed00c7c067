package com.evberen.mollie.rsp

//日签
data class KoalaDaily(
    val token:Int,
    val q432:Int=9,
    val q342:String?=null,
    val q1432:Long=0L,
    val q565:Float,
    val qgf:Int=9,
    val q3454:String?=null
)
