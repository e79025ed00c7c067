/*
 * List of followed characters; null when the answer omits it.
 */
package com.evberen.mollie.rsp

data class PickerFollowings(val followings: List<Follower>? = null)
