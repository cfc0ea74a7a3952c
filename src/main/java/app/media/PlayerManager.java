package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import e2.p_2;

import j1.x_2;

import java.io.File;

import p1.m_2;

import q1.s_2;
import q1.v_2;

import r9.d0_2;

import s1.h0_2;
import s1.r_2;
import s1.t;

public abstract class PlayerManager {

    public static ExoPlayer player;
    public static o1.c_2 databaseProvider;
    public static v_2 simpleCache;
    public static Handler handler = new Handler(Looper.getMainLooper());

    // --- ExoPlayer ---

    // Builds a player for the given URL, optionally reading through the on-disk "media" cache
    public synchronized static h0_2 createPlayer(Context context, String url, Boolean useCache) {
        // Any existing player is released before a new one is built.
        if (player != null) {
            ((h0_2) player).Q();
            player = null;
        }

        t builder;
        if (useCache) {
            // The cache and its database are built once and shared until release() clears them.
            if (simpleCache == null) {
                File cacheDir = new File(context.getCacheDir(), "media");
                s_2 evictor = new s_2();
                databaseProvider = new o1.c_2(context);
                simpleCache = new v_2(cacheDir, evictor, databaseProvider);
            }

            m_2 upstreamFactory = new m_2(context);
            q1.f_2 cacheFactory = new q1.f_2();
            ((q1.f_2) cacheFactory).d = false;
            ((q1.f_2) cacheFactory).a = simpleCache;
            ((q1.f_2) cacheFactory).e = upstreamFactory;
            ((q1.f_2) cacheFactory).f = 2;
            q1.d_2 callback = new q1.d_2(0);
            ((q1.d_2) callback).c = simpleCache;
            ((q1.d_2) callback).b = 5 * 1024 * 1024L;

            ((q1.f_2) cacheFactory).c = callback;
            p_2 mediaSourceFactory = new p_2(
                    cacheFactory,
                    new m2.m_2()
            );
            builder = new t(context);
            d0_2.u(!builder.v);
            builder.d = new r_2(mediaSourceFactory, 0);
        } else {
            builder = new t(context);
        }

        h0_2 exo = builder.a();
        x_2 mediaItem = new x_2();
        mediaItem.b = url != null ? Uri.parse(url) : null;
        exo.p(mediaItem.a());

        return exo;
    }

    public static void release() {
        if (player != null) {
            h0_2 exo = (h0_2) player;
            exo.d0();
            // The player is released and cleared only when f0 is false; otherwise the field keeps
            // it.
            if (!exo.f0) {
                ((h0_2) player).Q();
                player = null;
                d0_2.y0("ExoPlayer_ release()");
            }
        }

        if (handler != null) {
            // Drops pending posts such as progress updates; AdPlayerListener.P() recreates the
            // handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Same lock as createPlayer, so the cache cannot be cleared while a player is being built.
        synchronized (PlayerManager.class) {
            if (simpleCache != null) {
                try {
                    simpleCache.j();

                    try {
                        // A failing close is logged and the provider is still dropped; if the
                        // cache release throws, both fields stay set.
                        databaseProvider.close();
                    } catch (Exception e) {
                        d0_2.y0("ExoPlayer_ simpleCacheRelease() databaseProvider.close() Exception: " + e.getMessage());
                    }
                    databaseProvider = null;
                    simpleCache = null;
                    d0_2.y0("ExoPlayer_ simpleCacheRelease() simpleCache.release()");
                } catch (Exception e) {
                    d0_2.y0("ExoPlayer_ simpleCacheRelease() simpleCache.release() Exception: " + e.getMessage());
                }
            }
        }
    }
}
