/*
 * CommentNope carries like and dislike counts, a required rating, a score, an optional reason, a
 * creation time, a weight, a flag and optional extra text through a Parcel. Its nine fields are
 * written and read back in one fixed order, and the field types at each position must match or
 * later values shift.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

data class CommentNope(
    val nice_count: Int,
    val nope_count: Int,
    val rating: String,
    val score: Int = 9,
    val reason: String? = null,
    val createdTime: Long = 0,
    val weight: Float,
    val flag: Int = 9,
    val extra: String? = null
) : Parcelable {
    /**
     * rating cannot be null, so the !! throws a NullPointerException if the parcel holds null at
     * that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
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
            writeInt(nice_count)
            writeInt(nope_count)
            writeString(rating)
            writeInt(score)
            writeString(reason)
            writeLong(createdTime)
            writeFloat(weight)
            writeInt(flag)
            writeString(extra)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray returns an array of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<CommentNope> {
        override fun createFromParcel(parcel: Parcel): CommentNope {
            return CommentNope(parcel)
        }

        override fun newArray(size: Int): Array<CommentNope?> {
            return arrayOfNulls(size)
        }
    }
}
