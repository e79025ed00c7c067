/*
 * Writes a list of Media entries, a LockAll value and four plain fields into a Parcel, and
 * rebuilds the object from one. The Parcel has no field names, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

data class WDAiCardListBean(
    var medias: MutableList<Media>,
    val unlock_all: LockAll,
    val sg4: Int = 9,
    val w435: String? = null,
    val w4e35: Long = 0L,
    val w56: Float,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many Media entries to read back; an
        // empty list writes only 0.
        parcel.writeInt(medias.size)
        for (media in medias) {
            media.writeToParcel(parcel, flags)
        }
        unlock_all.writeToParcel(parcel, flags)
        parcel.writeInt(sg4)
        parcel.writeString(w435)
        parcel.writeLong(w4e35)
        parcel.writeFloat(w56)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WDAiCardListBean> {
        override fun createFromParcel(parcel: Parcel): WDAiCardListBean {
            // Reads follow the write order: the count, each Media, LockAll, then Int, String, Long
            // and Float; if either side changes order, every later value is read wrong.
            val count = parcel.readInt()
            val medias = ArrayList<Media>(count)
            for (i in 0 until count) {
                medias.add(Media.CREATOR.createFromParcel(parcel))
            }
            val unlockAll = LockAll.CREATOR.createFromParcel(parcel)
            return WDAiCardListBean(
                medias,
                unlockAll,
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<WDAiCardListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WDAiCardListBean> = Creator()
    }
}
