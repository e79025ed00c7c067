/*
 * A character card as a Parcelable and an observable for data binding. A null unlock and an Unlock
 * with both prices null are told apart by an extra presence flag. is_unlocked is declared outside
 * the constructor, so it is excluded from equality and copy and is written and read last.
 */
package com.evberen.mollie.rsp

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.daldebex.comiclib.BR

/** A character's card (photo). Observable: the card row redraws when is_unlocked changes. */
data class Media(
    var id: Int? = null,
    val cover: String? = null,
    val obj: GifChatCover? = null,
    val unlock: Unlock? = null
) : BaseObservable(), Parcelable {
    /** A card made from a profile cover, with no id or price of its own. */
    constructor(obj: GifChatCover?) : this(null, obj?.l ?: obj?.m ?: obj?.thumb, obj)

    /**
     * Setting it raises BR._unlocked so the card row redraws after an unlock.
     */
    var is_unlocked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._unlocked)
        }

    override fun writeToParcel(p: Parcel, flags: Int) {
        // Nullable ints go through writeIntN: a presence flag, then the value only if present.
        p.writeIntN(id)
        p.writeString(cover)
        p.writeParcelable(obj, flags)
        p.writeIntN(unlock?.hearts)
        p.writeIntN(unlock?.token)
        // Presence flag for unlock; without it a null unlock would come back as Unlock(null,
        // null).
        p.writeBool(unlock != null)
        p.writeBool(is_unlocked)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(p: Parcel): Media {
            val id = p.readIntN()
            val cover = p.readString()
            val obj = p.readParcelable<GifChatCover>(GifChatCover::class.java.classLoader)
            // Both prices must be read before the presence flag because that is the stream order;
            // the Unlock is discarded when the flag is false.
            val unlock = Unlock(p.readIntN(), p.readIntN())
            return Media(id, cover, obj, if (p.readBool()) unlock else null)
                .apply { is_unlocked = p.readBool() }
        }

        override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
    }
}
