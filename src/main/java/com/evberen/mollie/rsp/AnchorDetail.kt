/*
 * An AI character that can be passed between screens as a Parcelable and observed by data binding.
 * writeToParcel and createFromParcel must keep the same field order. Tags are flattened to their
 * names. is_following lives outside the constructor, so it is written last and restored after
 * construction.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.daldebex.comiclib.BR

/**
 * An AI character (user/detail, anchor/list). Observable: the profile screen's binding redraws
 * its follow button when is_following changes.
 */
data class AnchorDetail(
    val id: Int = 0,
    val profile: ProfileAnchor = ProfileAnchor(),
    val hearts: Heart? = null,
    val is_nsfw: Boolean = false,
    val is_commented: Boolean = false,
    val is_new: Boolean = false,
    val is_hot: Boolean = false,
    val tags: List<Tag>? = null,
    val role: Int = 0,
    val chat_cover_obj: GifChatCover? = null,
    val label: String? = null,
    val fodderData: GifChatCover? = null
) : BaseObservable(), Parcelable {
    /**
     * Declared in the body, so it is not part of equals, hashCode, copy or toString.
     */
    var is_following: Boolean = false
        set(value) {
            field = value
            // Raises BR._following so bound views redraw after a follow or unfollow.
            notifyPropertyChanged(BR._following)
        }

    data class Tag(val name: String = "")

    /** The card picture: the chosen chat cover, else the profile cover, else the head. */
    fun showCoverTrue(): String =
        (chat_cover_obj ?: profile.cover_obj)?.let { it.m ?: it.thumb } ?: profile.head ?: ""

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(id)
        p.writeParcelable(profile, flags)
        p.writeParcelable(hearts, flags)
        p.writeBool(is_nsfw)
        p.writeBool(is_commented)
        p.writeBool(is_new)
        p.writeBool(is_hot)
        // A null tag list is written as null and read back by createStringArrayList as null, so
        // null tags survive the round trip.
        p.writeStringList(tags?.map { it.name })
        p.writeInt(role)
        p.writeParcelable(chat_cover_obj, flags)
        p.writeString(label)
        p.writeParcelable(fodderData, flags)
        // Must remain the last write: createFromParcel reads it after building the object.
        p.writeBool(is_following)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AnchorDetail> {
        override fun createFromParcel(p: Parcel): AnchorDetail {
            val cl = AnchorDetail::class.java.classLoader
            // Reads in exactly the write order; a null profile comes back as a default
            // ProfileAnchor rather than null.
            return AnchorDetail(
                p.readInt(), p.readParcelable<ProfileAnchor>(cl) ?: ProfileAnchor(), p.readParcelable<Heart>(cl),
                p.readBool(), p.readBool(), p.readBool(), p.readBool(),
                p.createStringArrayList()?.map { Tag(it) }, p.readInt(),
                p.readParcelable<GifChatCover>(cl), p.readString(), p.readParcelable<GifChatCover>(cl)
            ).apply { is_following = p.readBool() }
        }

        override fun newArray(size: Int): Array<AnchorDetail?> = arrayOfNulls(size)
    }
}
