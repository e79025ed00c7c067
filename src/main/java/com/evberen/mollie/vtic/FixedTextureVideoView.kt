/*
 * Plays a looping video on a TextureView, optionally measured at a fixed size. The player is built
 * in open only once both a path and a surface exist. It is rebuilt when either changes, and
 * released when the surface is destroyed. wantPlay remembers start and pause requests made before
 * preparation, and the prepared callback honours them.
 */
package com.evberen.mollie.vtic

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/**
 * Looping video on a TextureView, measured at the size given to setFixedSize. The player is
 * (re)built whenever both a path and a surface exist; start/pause before it is prepared are kept.
 */
class FixedTextureVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {
    private var fixedW = 0
    private var fixedH = 0
    private var path: String? = null
    private var surface: Surface? = null
    private var player: MediaPlayer? = null
    private var prepared = false
    private var wantPlay = false

    /**
     * Reports false until preparation finishes, so the player is not queried while unprepared.
     */
    val isPlaying: Boolean get() = prepared && player?.isPlaying == true

    init {
        surfaceTextureListener = this
    }

    fun setFixedSize(width: Int, height: Int) {
        fixedW = width
        fixedH = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When both fixed sizes are positive, the parent's measure specs are ignored.
        if (fixedW > 0 && fixedH > 0) setMeasuredDimension(fixedW, fixedH)
        else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setVideoPath(path: String) {
        this.path = path
        // If no surface exists yet, open returns early, and onSurfaceTextureAvailable opens the
        // path later.
        open()
    }

    fun start() {
        wantPlay = true
        // Before preparation only the wish is recorded; the prepared listener starts playback.
        if (prepared) player?.start()
    }

    fun pause() {
        wantPlay = false
        if (prepared) player?.pause()
    }

    private fun open() {
        val p = path ?: return
        val s = surface ?: return
        // Any previous player is released first, which also resets prepared.
        release()
        player = MediaPlayer().apply {
            // A failure while setting up is only logged; the player stays assigned but never
            // prepares, so start and pause only record wantPlay until the next open.
            runCatching {
                setDataSource(context, Uri.parse(p))
                setSurface(s)
                isLooping = true
                setOnPreparedListener {
                    prepared = true
                    // Starts only if the last request was start, not pause.
                    if (wantPlay) it.start()
                }
                prepareAsync()
            }.onFailure { it.printStackTrace() }
        }
    }

    private fun release() {
        player?.release()
        player = null
        prepared = false
    }

    override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(st)
        open()
    }

    override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
        // The player is released before its surface.
        release()
        surface?.release()
        surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
}
