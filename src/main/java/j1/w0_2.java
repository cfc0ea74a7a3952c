package j1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.List;

/**
 * media3's Player.Listener under the name the ad player listener (app.media.AdPlayerListener)
 * implements it by. media3 calls the readable callbacks; each one the ad screen uses is handed to
 * its letter-named method: onPlayerError to C, onPlaybackStateChanged to h, onIsPlayingChanged to
 * P, onIsLoadingChanged to b. The remaining letter-named methods are the implementer's empty
 * callbacks (their parameter types are the placeholders in this package).
 */
public interface w0_2 extends Player.Listener {
    void z(List list);

    void C(s1.p_2 error);

    void f(int volume, boolean muted);

    void L();

    void y(boolean value);

    void i(j1_2 value);

    void q();

    void x();

    void h(int playbackState);

    void n(int value);

    void K(int width, int height);

    void u(n_2 value);

    void o(int reason, x0_2 oldPosition, x0_2 newPosition);

    void t(int value);

    void M(o0_2 value);

    void k(l1.c_2 value);

    void a(int value);

    void A(v0_2 value);

    void p(l1_2 value);

    void N(m0_2 value);

    void B(int reason, boolean playWhenReady);

    void r(o1_2 value);

    void s(s0_2 value);

    void E(u0_2 value);

    void v(s1.p_2 error);

    void j(boolean value);

    void P(boolean isPlaying);

    void H(j0_2 value, int reason);

    void b(boolean isLoading);

    @Override
    default void onPlayerError(PlaybackException error) {
        C(new s1.p_2(error));
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        h(playbackState);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        P(isPlaying);
    }

    @Override
    default void onIsLoadingChanged(boolean isLoading) {
        b(isLoading);
    }
}
