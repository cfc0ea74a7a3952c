/*
 * A Runnable that reposts itself, reading the player and the handler from PlayerManager on every
 * run, so replacing or clearing them takes effect on the next tick.
 */
package app.media;

import android.widget.ProgressBar;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Shows the ad's playback position on the progress bar (0..100) and repeats every 50 ms through
 * PlayerManager.handler while the player plays; a pause ends the loop until the next start.
 */
public final class PlaybackProgressUpdater implements Runnable {

    public final ProgressBar bar;

    public PlaybackProgressUpdater(ProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        ExoPlayer player = PlayerManager.player;
        // If either one was cleared, the loop stops here without posting again.
        if (player == null || PlayerManager.handler == null) {
            return;
        }
        long duration = player.getDuration();
        // Before the media is ready the duration is unknown (negative), so the bar is left as it
        // is.
        if (duration > 0) {
            // Multiplying before dividing keeps the long math exact: 12000 ms of 30000 gives 40.
            bar.setProgress((int) (player.getCurrentPosition() * 100 / duration));
        }
        if (player.isPlaying()) {
            PlayerManager.handler.postDelayed(this, 50);
        }
    }
}
