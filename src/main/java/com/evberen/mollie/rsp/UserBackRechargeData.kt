package com.evberen.mollie.rsp

/** The paid "welcome back" offer to buy (event buyGift): product code and price. */
data class UserBackRechargeData(val describe: String, val price: Double)
