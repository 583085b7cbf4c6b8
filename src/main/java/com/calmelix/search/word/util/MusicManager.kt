/*
 * Plays a short click sound on its own background thread when the sound preference is on. The
 * constructor loads the click sample into a SoundPool inside a coroutine and starts a
 * HandlerThread. play posts work to that thread, where playClick checks the preference, the pool
 * and the sample id before playing. Because loading runs asynchronously, a play issued before the
 * pool or id is assigned does nothing.
 */
package com.calmelix.search.word.util

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.HandlerThread
import com.calmelix.search.word.R
import com.calmelix.search.word.prefs.getSound
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MusicManager(private val context: Context, private val preferences: SharedPreferences) {

    private var soundPool: SoundPool? = null
    private var soundId: Int? = null
    private var soundId2: Int? = null
    private var soundId3: Int? = null

    private var handler: Handler? = null

    init {
        initSound()
        initHandler()
    }

    private fun playClick() {
        if (preferences.getSound() && soundPool != null) {
            val soundId = soundId
            if (soundId != null) {
                // Left and right use the same volume fraction, with priority 1, no loop (0) and
                // normal rate (1f).
                soundPool?.play(soundId, getVolumeRatio(context), getVolumeRatio(context), 1, 0, 1f)
            }
        }
    }

    private fun initHandler() {
        val handlerThread = HandlerThread("NetworkOperation", 1)
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    private fun initSound() {
        GlobalScope.launch {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .build()
            // Only this id is ever played.
            soundId = soundPool?.load(context, R.raw.click, 1)
            soundId2 = soundPool?.load(context, R.raw.click, 1)
            soundId3 = soundPool?.load(context, R.raw.click, 1)
        }
    }

    /**
     * Scales playback by the music stream's current level, for example 5 of a maximum of 15 gives
     * about 0.33, and a muted stream gives 0.
     */
    private fun getVolumeRatio(context: Context): Float {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        return actualVolume / maxVolume
    }

    fun play() {
        // handler is assigned in init, so it is non-null after construction.
        handler!!.post {
            playClick()
        }
    }
}
