/*
 * Parcelable wrapper around one coin price. The price is written as a single int and read back
 * into a new LockAll.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

/** Coin price of unlocking all of a character's cards. */
data class LockAll(val token: Int = 0) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(token)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LockAll> {
        override fun createFromParcel(p: Parcel) = LockAll(p.readInt())
        override fun newArray(size: Int): Array<LockAll?> = arrayOfNulls(size)
    }
}
