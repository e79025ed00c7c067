package com.garvotix.cn.core

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.net.URL

/** Downloads pictures and saves them to the gallery (Pictures). */
object SDFileHelper {
    /** Blocking download; call off the main thread. Null on any failure. */
    fun getNetImageByUrl(url: String?): Bitmap? = try {
        // A null or malformed url throws here and ends as null. decodeStream also gives null for
        // data that is not an image.
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        // Failures are only printed; the caller sees just the null.
        e.printStackTrace()
        null
    }

    /** Android 10+: through MediaStore, no storage permission needed. */
    fun saveBitmap(context: Context, bitmap: Bitmap?) {
        // A null bitmap skips the write and reports failure.
        val ok = bitmap != null && runCatching {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // The !! turns a null insert or stream into an exception, which runCatching reports as
            // a failed save.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            // The saved flag is compress's own result.
            context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }.getOrDefault(false)
        toast(if (ok) "Saved" else "Save failed")
    }

    /** Before Android 10: a file in the public Pictures folder, then a media scan so the gallery sees it. */
    fun saveQNext(bitmap: Bitmap?, context: Context) {
        val ok = bitmap != null && runCatching {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
            val file = File(dir, "${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The scan runs asynchronously and has no callback, so the gallery may show the file a
            // little later.
            MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/jpeg"), null)
            true
        }.getOrDefault(false)
        toast(if (ok) "Saved" else "Save failed")
    }
}
