package s1

import androidx.media3.common.PlaybackException

/** A playback error as the ad player listener receives it (j1.w0_2.C / v): wraps media3's error. */
class p_2(val error: PlaybackException) : Exception(error.message, error)
