package com.evberen.mollie.rsp

import android.os.Parcel

// Nullable Int and Boolean for hand-written Parcelables: a presence flag, then the value.
internal fun Parcel.writeIntN(v: Int?) {
    // null writes one int (0), and a value writes two (1, then v). The reader must consume the
    // same count.
    writeInt(if (v == null) 0 else 1)
    if (v != null) writeInt(v)
}

internal fun Parcel.readIntN(): Int? = if (readInt() == 0) null else readInt()

internal fun Parcel.writeBool(v: Boolean) = writeInt(if (v) 1 else 0)

internal fun Parcel.readBool() = readInt() != 0
