package s1

import androidx.media3.exoplayer.ExoPlayer

/** The player type the reward video screen names (media3 ExoPlayer). */
typealias h0_2 = ExoPlayer
