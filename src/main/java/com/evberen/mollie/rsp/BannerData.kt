package com.evberen.mollie.rsp

/** ad/list: the home banners. */
data class BannerData(val ads: List<Ad>? = null)
