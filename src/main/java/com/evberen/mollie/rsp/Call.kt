/*
 * Call carries a price, a rate, two optional strings, a timestamp and two counters across Android
 * component boundaries by flattening itself into a Parcel and rebuilding from one. writeToParcel
 * and the Parcel constructor must handle the seven fields in the same order and with the same
 * types, or values land in the wrong properties.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

data class Call(
    val price: Int,
    val quantity: Int = 9,
    val title: String? = null,
    val timestamp: Long = 0,
    val rate: Float,
    val count: Int = 9,
    val note: String? = null,
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them; a title or note written as null
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(price)
            writeInt(quantity)
            writeString(title)
            writeLong(timestamp)
            writeFloat(rate)
            writeInt(count)
            writeString(note)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the object Android looks for when it rebuilds a Call from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Call> {
        override fun createFromParcel(parcel: Parcel): Call {
            return Call(parcel)
        }

        override fun newArray(size: Int): Array<Call?> {
            return arrayOfNulls(size)
        }
    }
}
