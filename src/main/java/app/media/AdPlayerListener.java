/*
 * Reacts to ExoPlayer events in one of two modes fixed at construction. In mode 0 it drives
 * on-screen ad playback through callback.activity. That covers the spinner while buffering,
 * callback.onReady() when ready, a progress-bar loop on PlayerManager.handler while playing, and
 * the reward flag and toast at the end. In any other mode it only watches a cache preload. Once
 * loading stops it calls PlayerManager.release() and then onReady(). The player, handler and cache
 * live in PlayerManager's static fields, which this listener reads and clears.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.binaryoptions.coursesapp.R;
import com.melderex.testapp.ui.activities.ActivityAdReward;

import rewards.RewardCallback;

import app.util.AppLog;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Besides callback and mode it holds no state; the player comes from PlayerManager.player, so that
 * field must hold the observed player before state or loading callbacks arrive.
 */
public final class AdPlayerListener implements Player.Listener {

    public final RewardCallback callback;
    /**
     * 0 selects the playback behaviour; any other value selects the cache-preload behaviour, under
     * which the state and playing callbacks do nothing.
     */
    public final int mode;

    public AdPlayerListener(RewardCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Either mode logs the error, releases the player and cache and calls onUnavailable(); only
        // mode 0 calls it without checking callback for null.
        switch (mode) {
            case 0:
                AppLog.log("ExoPlayer_ PlaybackException: " + error.getMessage());
                PlayerManager.release();
                callback.onUnavailable();
                break;
            default:
                AppLog.log("ExoPlayer_ loadIntoCache() PlaybackException: " + error.getMessage());
                PlayerManager.release();
                if (callback != null) callback.onUnavailable();
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only mode 0 reacts here; STATE_IDLE passes every branch and does nothing.
        switch (mode) {
            case 0:
                AppLog.log("ExoPlayer_ onPlaybackStateChanged: " + playbackState);
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState != Player.STATE_READY) {
                        // On end, setPlayWhenReady(false) is called on the player, the reward is
                        // marked on the activity and a toast is shown.
                        if (playbackState == Player.STATE_ENDED) {
                            PlayerManager.player.setPlayWhenReady(false);
                            ActivityAdReward activity = callback.activity;
                            activity.setRewarded(true);
                            Toast.makeText(activity.instance, R.string.reward_received, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A ready player is handed to callback.onReady(); nothing else is done for
                        // READY.
                        callback.onReady();
                    }
                } else {
                    // While buffering, the spinner shows after its show delay.
                    callback.activity.loadingSpinner.show();
                }
                break;
            default:
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        switch (mode) {
            case 0:
                AppLog.log("ExoPlayer_ onIsPlayingChanged: " + isPlaying);
                // Only the start of playback does work; pausing leaves the handler as it is.
                if (isPlaying) {
                    ProgressBar bar = callback.activity.loadingBar;
                    // PlayerManager.release() sets the handler to null, so it is recreated on the
                    // main looper before it is used.
                    if (PlayerManager.handler == null) PlayerManager.handler = new Handler(Looper.getMainLooper());
                    // The bar's range is 0 to 100.
                    bar.setMax(100);
                    // The progress bar runnable is posted to the main thread 50 ms later; a loop
                    // still pending from before a pause is dropped first, so only one runs.
                    PlayerManager.handler.removeCallbacksAndMessages(null);
                    PlayerManager.handler.postDelayed(new PlaybackProgressUpdater(bar), 50);
                } else {
                    callback.getClass();
                }
                break;
            default:
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // Mode 0 ignores loading changes; any other mode works out and logs how much of the media
        // is buffered.
        switch (mode) {
            case 0:
                break;
            default:
                AppLog.log("ExoPlayer_ loadIntoCache() onIsLoadingChanged isLoading: " + isLoading);
                ExoPlayer exo = PlayerManager.player;
                long bufferedDuration;
                // While an ad plays the overall buffered position is used, otherwise the content's
                // own buffered position.
                if (exo.isPlayingAd()) {
                    bufferedDuration = exo.getBufferedPosition();
                } else {
                    bufferedDuration = exo.getContentBufferedPosition();
                }
                long duration = exo.getDuration();

                // An unknown duration or position gives 0 and a zero duration gives 100;
                // otherwise, for example, 30000 ms buffered of 120000 gives 30000 * 100 / 120000 =
                // 25, clamped to 0..100. The value is only logged; the branch below rests on
                // isLoading alone.
                int bufferedPercentage;
                if (duration == C.TIME_UNSET || bufferedDuration == C.TIME_UNSET) {
                    bufferedPercentage = 0;
                } else {
                    if (duration == 0) {
                        bufferedPercentage = 100;
                    } else {
                        bufferedPercentage = (int) (bufferedDuration * 100L / duration);
                        bufferedPercentage = Util.constrainValue(bufferedPercentage, 0, 100);
                    }
                }
                AppLog.log("ExoPlayer_ loadIntoCache() cacheExoPlayer.getBufferedPercentage(): " + bufferedPercentage);
                // Loading stopping is taken as the cache being complete; player and cache are
                // released before callback.onReady().
                if (!isLoading) {
                    AppLog.log("ExoPlayer_ Cache fully loaded.");
                    PlayerManager.release();
                    if (callback != null) callback.onReady();
                } else {
                    // While loading continues the spinner is shown, and only when a callback is
                    // present.
                    if (callback != null) {
                        callback.activity.loadingSpinner.show();
                    }
                }
        }
    }
}
