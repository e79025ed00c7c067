/*
 * Carries seven nullable String attributes and implements Parcelable so they can be passed between
 * Android components; writeToParcel and the private Parcel constructor must use the same field
 * order.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

data class Attrs(
    val race: String? = null,
    val height: String? = null,
    val weight: String? = null,
    var hobbies: String? = null,
    val wishPartner: String? = null,
    val favoriteFoods: String? = null,
    val userCharacter: String? = null
) : Parcelable {
    /**
     * Reads values by position, so the nth readString fills the nth field; a null written earlier
     * comes back as null.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(race)
        dest.writeString(height)
        dest.writeString(weight)
        dest.writeString(hobbies)
        dest.writeString(wishPartner)
        dest.writeString(favoriteFoods)
        dest.writeString(userCharacter)
    }

    companion object {
        /**
         * CREATOR must be a static field for Android to rebuild Attrs from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Attrs> = object : Parcelable.Creator<Attrs> {
            override fun createFromParcel(`in`: Parcel): Attrs {
                return Attrs(`in`)
            }

            override fun newArray(size: Int): Array<Attrs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
