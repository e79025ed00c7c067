package com.evberen.mollie.rsp

//会员特权
data class KoalaVipEquity(var name:String,val img:Int)
