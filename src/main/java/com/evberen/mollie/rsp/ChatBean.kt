/*
 * ChatBean carries a price, a level, an optional label, a duration and a ratio through a Parcel.
 * The Parcel constructor must read the fields in the same order and with the same types that
 * writeToParcel writes them.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

data class ChatBean(
    val price: Int,
    val level: Int = 9,
    val label: String? = null,
    val duration: Long = 0,
    val ratio: Float,
) : Parcelable {
    /**
     * Mirrors writeToParcel: two ints, a nullable string, a long, then a float.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(price)
            writeInt(level)
            writeString(label)
            writeLong(duration)
            writeFloat(ratio)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatBean> {
        override fun createFromParcel(parcel: Parcel): ChatBean {
            return ChatBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatBean?> {
            return arrayOfNulls(size)
        }
    }
}
