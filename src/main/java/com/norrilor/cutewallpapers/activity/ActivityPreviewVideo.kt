/*
 * Displays one local video full screen with a back button that finishes the activity.
 */
package com.norrilor.cutewallpapers.activity

import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.norrilor.cutewallpapers.R

/**
 * Plays the downloaded video at the "image" path full screen, in a loop.
 */
class ActivityPreviewVideo : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_video)
        val videoView = findViewById<VideoView>(R.id.previewVideo)
        // Throws if the "image" extra is absent.
        videoView.setVideoPath(intent.getStringExtra("image")!!)
        videoView.setOnPreparedListener {
            // Looping is set on the MediaPlayer, which exists only once the video is prepared.
            it.isLooping = true
        }
        // Called before preparation finishes; VideoView begins playback once prepared.
        videoView.start()
        findViewById<View>(R.id.buttonBack).setOnClickListener {
            finish()
        }
    }
}
