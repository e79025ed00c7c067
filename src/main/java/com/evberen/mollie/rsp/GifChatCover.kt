/*
 * Holds one GIF cover choice and makes it Parcelable. writeToParcel writes the four string fields
 * in declaration order, and createFromParcel reads them back into the constructor in that same
 * order, so the two must change together.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

/**
 * gif 列表选择的封面
 */
data class GifChatCover(
    var id: String? = null,
    var thumb: String? = null,
    var l: String? = null,
    var m: String? = null
) : Parcelable {
    /**
     * Returns m when it is set, otherwise thumb; throws NullPointerException if both are null.
     */
    fun showCoverTrue() = m ?: thumb!!

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(thumb)
        dest.writeString(l)
        dest.writeString(m)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GifChatCover> {
        override fun createFromParcel(parcel: Parcel): GifChatCover {
            return GifChatCover(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GifChatCover?> {
            return arrayOfNulls(size)
        }
    }
}
