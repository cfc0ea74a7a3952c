/*
 * A single Runnable class whose kind selects one of four main-thread jobs. target and argument
 * have the types that kind requires and are cast in run. The two constructors store the same three
 * fields; only their parameter order differs, so callers can build tasks either way.
 */
package app.dispatch;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.media3.exoplayer.ExoPlayer;

import app.media.AdPlayerListener;
import app.media.PlayerManager;
import app.media.StreamReadTask;

/**
 * The app's main-thread tasks of the reward-video and storage code, by kind: 12 preloads the ad
 * video at the URL into the cache (the player only buffers and releases itself when loading stops),
 * 13 hands downloaded text to the storage listener, 14 hands it the download error, 15 focuses the
 * edit field and shows the keyboard for it.
 */
public final class MainThreadTask implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * Holds a URL, downloaded text, an exception or an InputMethodManager, depending on kind.
     */
    public final Object argument;

    // Kinds 13 and 14: (kind, StreamReadTask, String data | Exception error).
    public MainThreadTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Kinds 12 (Context, String url, 12) and 15 (EditText, InputMethodManager, 15).
    public MainThreadTask(Object target, Object argument, int kind) {
        this(kind, target, argument);
    }

    @Override
    public void run() {
        // Kind 14 and any unlisted kind fall to default, which reports a failure.
        switch (kind) {
            case 12: {
                // Stored in the static PlayerManager.player, where PlaybackProgressUpdater reads
                // it on each run.
                ExoPlayer player = PlayerManager.createPlayer((Context) target, (String) argument, true);
                PlayerManager.player = player;
                player.addListener(new AdPlayerListener(null, 1));
                // With playWhenReady false, prepare loads the media without starting playback.
                player.setPlayWhenReady(false);
                player.prepare();
                break;
            }
            case 13:
                ((StreamReadTask) target).owner.listener.onSuccess((String) argument);
                break;
            case 15:
                ((EditText) target).requestFocus();
                ((InputMethodManager) argument).showSoftInput((EditText) target, 0);
                break;
            default:
                ((StreamReadTask) target).owner.listener.onFailure((Exception) argument);
        }
    }
}
