/*
 * Holds only an integer token, with data class equality and copy.
 */
package com.evberen.mollie.rsp

data class KoalaRightApplyBean(val token:Int)
