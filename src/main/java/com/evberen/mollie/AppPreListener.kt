/*
 * Request contract for loading user info, rights, chat messages within a time window, chat users
 * and insert-screen ads.
 */
package com.evberen.mollie

interface AppPreListener {

    fun getUserInfo()

    fun getRightData()

    fun reqChatMessageByTime(other_id: Int?, start_at: Long?,
                             end_at: Long?,
                          limit_person: Int?,
                          per_page: Int?,
                          currentTime: Long,
                             history:Int,
                             roleType:Int?
    )

    fun chatUsers(userIds: List<Int>, start_at: Long)

    /**
     * ApplicationManager passes true for hasPay when a pay-state notice arrives.
     */
    fun getInsetScreenAdData(hasPay: Boolean=false)
}
