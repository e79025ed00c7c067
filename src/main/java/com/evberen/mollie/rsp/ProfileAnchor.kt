/*
 * The profile of an AI character as a Parcelable. Four strings are written in order, then the
 * optional cover. createFromParcel reads them back in that same order, loading the cover with
 * GifChatCover's class loader.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable

/** Profile of an AI character (AnchorDetail.profile, Follower.profile). */
data class ProfileAnchor(
    val head: String? = null,
    val nickname: String? = null,
    val sex: String? = null,
    val mood: String? = null,
    val cover_obj: GifChatCover? = null
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(head)
        p.writeString(nickname)
        p.writeString(sex)
        p.writeString(mood)
        // Writing a null cover is allowed; readParcelable then returns null.
        p.writeParcelable(cover_obj, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProfileAnchor> {
        override fun createFromParcel(p: Parcel) = ProfileAnchor(
            p.readString(), p.readString(), p.readString(), p.readString(),
            p.readParcelable<GifChatCover>(GifChatCover::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<ProfileAnchor?> = arrayOfNulls(size)
    }
}
