package com.evberen.mollie.rsp

/** Result of a card unlock: rsp 0 is success; idType 1 one card ("pid"), 2 all cards ("aid"). */
data class UnlockRsp(val rsp: Int, val idType: Int)
