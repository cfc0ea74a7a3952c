package com.melderex.testapp.ui.activities

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

// The player calls of the reward video screen under the names it uses: U = setPlayWhenReady,
// P = prepare, V = setRepeatMode, H = getPlaybackState, i = isPlaying.
internal fun ExoPlayer.U(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

internal fun ExoPlayer.P() = prepare()

internal fun ExoPlayer.V(repeatMode: Int) = setRepeatMode(repeatMode)

internal fun ExoPlayer.H(): Int = playbackState

internal fun Player.i(): Boolean = isPlaying
