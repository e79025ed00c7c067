package com.evberen.mollie.rsp

/** ad/ini: the interstitial/splash ad switch (ad) and its free-user rules (ad_free). */
data class AdIni(val ad: Switch = Switch(), val ad_free: Switch = Switch()) {
    /**
     * Defaults keep a switch off when the server omits it.
     */
    data class Switch(
        var enabled: Boolean = false,
        val position: List<Int> = emptyList(),
        val interval_minute: Int = 10
    )
}
