/*
 * Keeps process-wide ExoPlayer state in static fields: the current player, an on-disk SimpleCache
 * with its database, and a main-thread handler for progress updates. createPlayer() builds a
 * player for a URL, optionally reading and writing through the cache, and returns it without
 * storing it in player. release() tears down the player in that field, the handler and the cache
 * together. AdPlayerListener reads and recreates these fields.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;

import app.network.ServiceUrls;
import app.util.AppLog;

import java.io.File;

public abstract class PlayerManager {

    public static ExoPlayer player;
    public static StandaloneDatabaseProvider databaseProvider;
    public static SimpleCache simpleCache;
    public static Handler handler = new Handler(Looper.getMainLooper());

    // --- ExoPlayer ---

    // Builds a player for the given URL, optionally reading through the on-disk "media" cache
    public synchronized static ExoPlayer createPlayer(Context context, String url, Boolean useCache) {
        // Building a new player releases whatever player the field holds, although the new one is
        // not stored there.
        if (player != null) {
            player.release();
            player = null;
        }

        ExoPlayer.Builder builder;
        if (useCache) {
            // The cache is created once and reused by later players until release() clears it.
            // NoOpCacheEvictor never evicts, so the media folder keeps growing until then.
            if (simpleCache == null) {
                File cacheDir = new File(context.getCacheDir(), "media");
                NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                databaseProvider = new StandaloneDatabaseProvider(context);
                simpleCache = new SimpleCache(cacheDir, evictor, databaseProvider);
            }

            DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context);
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            cacheFactory.setCache(simpleCache);
            cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
            // If reading from the cache fails, the request goes on to the upstream source instead
            // of failing.
            cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory();
            sinkFactory.setCache(simpleCache);
            // Cached data is written in files of up to 5 MiB (5 * 1024 * 1024 bytes).
            sinkFactory.setFragmentSize(5 * 1024 * 1024L);

            // A write sink makes the cache writable (not read-only).
            cacheFactory.setCacheWriteDataSinkFactory(sinkFactory);
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(
                    cacheFactory,
                    new DefaultExtractorsFactory()
            );
            builder = new ExoPlayer.Builder(context);
            builder.setMediaSourceFactory(mediaSourceFactory);
        } else {
            builder = new ExoPlayer.Builder(context);
        }

        ExoPlayer exo = builder.build();
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        // The URL goes through ServiceUrls.url() before parsing; a null url gives a media item
        // with no URI.
        mediaItemBuilder.setUri(url != null ? Uri.parse(ServiceUrls.url(url)) : null);
        exo.setMediaItem(mediaItemBuilder.build());

        return exo;
    }

    /**
     * Can be called repeatedly: each part checks for null before acting.
     */
    public static void release() {
        if (player != null) {
            // The player is released and cleared only when it is not released yet; otherwise the
            // field keeps it.
            if (!player.isReleased()) {
                player.release();
                player = null;
                AppLog.log("ExoPlayer_ release()");
            }
        }

        if (handler != null) {
            // Drops pending posts such as progress updates; AdPlayerListener.onIsPlayingChanged()
            // recreates the handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Locks the same class monitor as the static synchronized createPlayer(), so the cache is
        // not released while a player is being built on it.
        synchronized (PlayerManager.class) {
            if (simpleCache != null) {
                try {
                    simpleCache.release();

                    // The database is closed only after the cache is released. A close failure is
                    // logged and both fields are still cleared. A failure of simpleCache.release()
                    // leaves both fields set.
                    try {
                        databaseProvider.close();
                    } catch (Exception e) {
                        AppLog.log("ExoPlayer_ simpleCacheRelease() databaseProvider.close() Exception: " + e.getMessage());
                    }
                    databaseProvider = null;
                    simpleCache = null;
                    AppLog.log("ExoPlayer_ simpleCacheRelease() simpleCache.release()");
                } catch (Exception e) {
                    AppLog.log("ExoPlayer_ simpleCacheRelease() simpleCache.release() Exception: " + e.getMessage());
                }
            }
        }
    }
}
