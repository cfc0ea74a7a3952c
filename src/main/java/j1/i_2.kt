package j1

import androidx.media3.common.Player

/** media3's Player under the name the reward video screen casts to (for isPlaying). */
typealias i_2 = Player
