package com.garvotix.cn.oracalib

import androidx.room.TypeConverter
import org.json.JSONArray

/** Room needs at least one converter here; string lists are stored as JSON arrays. */
class DataConvert {
    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { JSONArray(it).toString() }

    @TypeConverter
    fun toList(json: String?): List<String>? =
        json?.let { JSONArray(it) }?.let { a -> List(a.length()) { a.getString(it) } }
}
