/*
 * Carries a level value with its experience bounds and makes it Parcelable. Each nullable Int is
 * written as a 0/1 presence flag, followed by the value only when the flag is 1. The reader must
 * consume the flag first and read a second int only on 1, taking the four fields in the order they
 * are written.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

data class Heart(
    var value: Int? = 0,
    val level: Int? = null,
    val level_min_exp: Int? = null,
    val level_max_exp: Int? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (null == value) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value!!)
        }

        if (null == level) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }

        if (null == level_min_exp) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level_min_exp)
        }

        if (null == level_max_exp) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level_max_exp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Heart> {
        /**
         * Each argument reads the flag first; with flag 0 no value int follows, so reading one
         * anyway would shift every later field by one slot.
         */
        override fun createFromParcel(parcel: Parcel): Heart {
            //Important!!! parcel.readInt()==0   => null int not int
            return Heart(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Heart?> {
            return arrayOfNulls(size)
        }
    }

}
