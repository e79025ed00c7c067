package com.garvotix.cn.core

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils

/**
 * The time format follows the device's 12/24-hour setting. Older dates show no time.
 */
object DateChangeUtil {
    /** Today's times show as the time of day, older ones as the date, both in the device's format. */
    fun dateChange(timeMillis: Long, context: Context): String =
        if (DateUtils.isToday(timeMillis)) DateFormat.getTimeFormat(context).format(timeMillis)
        else DateFormat.getDateFormat(context).format(timeMillis)
}
