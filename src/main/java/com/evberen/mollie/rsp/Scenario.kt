/*
 * Moves a named, indexed text scenario between Android components by writing its fields to a
 * Parcel and rebuilding it through CREATOR.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

data class Scenario(
    var content: String,
    val index: Int,
    val name: String,
    var token:Int,
    var isTranslate: Boolean = false
):Parcelable{

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(index)
        parcel.writeString(name)
        parcel.writeInt(token)
        // The flag is written as 1 for true and 0 for false.
        parcel.writeInt( if (isTranslate)  1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scenario> {
        override fun createFromParcel(parcel: Parcel): Scenario {
            // The !! throws if either string reads back as null.
            return Scenario(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Scenario?> {
            return arrayOfNulls(size)
        }
    }
}
