/*
 * Callback contract for network responses: each suspend method receives one parsed response,
 * possibly null, and ApplicationManager implements it to update app state.
 */
package com.evberen.mollie

import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.rsp.PickerMessageUser
import com.evberen.mollie.rsp.RqaReceiveMessageBean
import com.evberen.mollie.rsp.UserAiMessageBean

interface AppDataListener {

    suspend fun rspRight(right: KoalaEquityBean?)

    suspend fun rspChatMessage(bean: RqaReceiveMessageBean?)

    suspend fun rspChatUser(bean: PickerMessageUser?)

    suspend fun userInfoRsp(bean: UserAiMessageBean?)
}
