/*
 * A Parcelable bundle of a character's scenarios plus the current index, request type and name.
 * Fields are written and read in the same order. The scenarios list goes through Scenario's
 * creator, and a null list is read back as null.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

/** A character's scenarios (chat/scenarios); type is set locally to the request kind. */
data class GameSceneBean(
    var current_index: Int = 0,
    val scenarios: ArrayList<Scenario>? = null,
    var type: Int = 0,
    val name: String? = null
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(current_index)
        // Typed list uses Scenario's own Parcelable writer; createTypedArrayList(Scenario)
        // reverses it.
        p.writeTypedList(scenarios)
        p.writeInt(type)
        p.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GameSceneBean> {
        override fun createFromParcel(p: Parcel) =
            GameSceneBean(p.readInt(), p.createTypedArrayList(Scenario), p.readInt(), p.readString())

        override fun newArray(size: Int): Array<GameSceneBean?> = arrayOfNulls(size)
    }
}
