/*
 * Builds a JSON profile update from optional text fields and sends it with
 * AppService.api.updateUser. It then copies the name and avatar into shareCache and posts the
 * userInfoSmartUpdate event. Null or blank inputs are left out of the body, except age, which is
 * always sent, and the extra attributes go in a nested attrs object. onComplete calls showLoad(2)
 * and then finish().
 */
package com.evberen.mollie.vml

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UpdateUserInfoVm : BaseViewModel() {

    @Throws(JSONException::class)
    fun updateUserInfo(
        name: String?,
        age: String?,
        headPath: String?,

        wishPartner: String?,
        height: String?,
        weight: String?,
        userCharacter: String?,
        race: String?,
        hobbies: String?,
        favoriteFoods: String?,
        gender: String?,
    ) {
        val jsonObject = JSONObject()
        val photos = JSONArray()
        val attrs = JSONObject()

        if (!name.isNullOrBlank()) {
            jsonObject.put("nickname", name)
        }
        if (!age.isNullOrBlank()) {
            // Age is floored at 18: "25" sends 25, "16" or "18" sends 18, and null or blank sends
            // 18. Non-numeric text makes toInt() throw before any request is built.
            if (age.toInt() > 18) {
                jsonObject.put("age", age.toInt())
            } else {
                jsonObject.put("age", 18)
            }

        } else {
            jsonObject.put("age", 18)
        }

        if (!gender.isNullOrBlank()) {
            jsonObject.put("gender", gender)
        }
        if (!headPath.isNullOrBlank()) {
            // The head path is sent twice, as head and as the only element of photos; without it
            // neither key appears.
            jsonObject.put("head", headPath)
            photos.put(headPath)
            jsonObject.put("photos", photos)
        }
        if (!wishPartner.isNullOrBlank()) {
            attrs.put("wishPartner", wishPartner)
        }
        if (!height.isNullOrBlank()) {
            attrs.put("height", height)
        }
        if (!weight.isNullOrBlank()) {
            attrs.put("weight", weight)
        }
        if (!userCharacter.isNullOrBlank()) {
            attrs.put("userCharacter", userCharacter)
        }
        if (!race.isNullOrBlank()) {
            attrs.put("race", race)
        }
        if (!hobbies.isNullOrBlank()) {
            attrs.put("hobbies", hobbies)
        }
        if (!favoriteFoods.isNullOrBlank()) {
            attrs.put("favoriteFoods", favoriteFoods)
        }
        // attrs is always included, as {} when every attribute is blank, and its values stay
        // strings, so height is not parsed.
        jsonObject.put("attrs", attrs)
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            onStart {
                showLoad(1)
                AppService.api.updateUser(requestBody)
                // The local cache is updated only after the server call returns, and the event
                // notifies listeners to refresh the user info. A null head path or name keeps
                // its cached value.
                headPath?.let { shareCache.avatar = it }
                // As with the head path, a blank but non-null name is still cached even though the
                // request left it out.
                name?.let { shareCache.userName = it }
                LiveEventBus.get<Any>("userInfoSmartUpdate").post("1")


            }.onComplete {
                showLoad(2)
                finish()
            }

        }

    }


}
