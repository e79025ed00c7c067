/*
 * Wraps one nullable AdIni value in the ad_ini field.
 */
package com.evberen.mollie.rsp

data class InsetScreenAdBean(
    val ad_ini:AdIni?
)
