/*
 * One shared media player, created lazily through VIDEO_PLAYER_LAZY, that plays one video at a
 * time onto a given Surface. playVideo turns the file into a content URI, opens a metadata
 * retriever and starts an asynchronous init. The callback classes then move the state to PREPARED
 * (and start playing), COMPLETED or ERROR. While a video plays, positionUpdater polls the position
 * on the main looper. releasePlayer marks the player RELEASING and schedules a reset 100 ms later.
 * That reset is skipped if a new playVideo has already moved the state on.
 */
package app.video;

import app.assistant.support.MainDispatch;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.dispatch.MultiTargetListener;
import kotlin.Lazy;
import app.text.StringConcat;
import app.util2.Logger;
import media.MediaItem;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.core.content.FileProvider;

import com.samsung.android.media.SemMediaPlayer;

import java.io.File;

public final class VideoPlayer {
    public static final Lazy VIDEO_PLAYER_LAZY = kotlin.LazyKt.lazy(PlayerFactory.VIDEO_PLAYER_FACTORY);
    /** The same lazy holder of the shared player. */
    public static final Lazy playerLazy = VIDEO_PLAYER_LAZY;

    public static VideoPlayer getInstance() {
        return (VideoPlayer) VIDEO_PLAYER_LAZY.getValue();
    }
    
    public final SemMediaPlayer player = new SemMediaPlayer();
    public MultiTargetListener callback;
    /**
     * togglePlayback reads this field to decide whether it may act. It is written here, by the
     * callback classes and by the deferred reset.
     */
    public PlayerState state = PlayerState.IDLE;
    /**
     * The handler is bound to the main looper, so positionUpdater always runs on the main thread
     * whichever thread calls play.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PositionUpdater positionUpdater = new PositionUpdater(this);
    public MediaMetadataRetriever retriever;
    
    public final boolean isPlaying() {
        return player.isPlaying();
    }
    
    public final void pause() {
        player.pause();
        handler.removeCallbacks(positionUpdater);
    }

    public final void play() {
        player.start();
        // Removing before posting keeps at most one updater pending, so repeated play calls do not
        // start parallel polling loops.
        handler.removeCallbacks(positionUpdater);
        handler.post(positionUpdater);
    }

    public final void togglePlayback() {
        PlayerState state = this.state;
        // For example, PREPARING only logs. PREPARED while playing pauses. COMPLETED while stopped
        // calls play.
        if (state != PlayerState.PREPARED && state != PlayerState.COMPLETED) {
            Logger.h(this, "onPlaybackStateChanged: player not ready - " + state);
        } else if (player.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public final void playVideo(Context context, MediaItem mediaItem, Surface surface) {
        // A null item only logs, and the state is left unchanged.
        if (mediaItem == null) {
            Logger.f(this, "playVideo mediaItem is null");
            return;
        }

        // A reset that releasePlayer deferred is done now, before the player takes the new video.
        if (state == PlayerState.RELEASING) {
            player.reset();
        }
        state = PlayerState.PREPARING;
        // The authority is the package name plus ".fileprovider", so "com.example" becomes
        // "com.example.fileprovider". getUriForFile runs before the try, so if it throws, the
        // state is left at PREPARING.
        String str = StringConcat.concat(context.getPackageName(), ".fileprovider");
        Uri uri = FileProvider.getUriForFile(context, str, new File(mediaItem.getPath()));
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
        try {
            // The previous retriever is released before a new one replaces it.
            if (retriever != null) {
                try { retriever.release(); } catch (java.io.IOException e) { Logger.h(this, "release failed " + e); }
            }
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);
            player.setSurface(surface);
            // The callbacks are registered before init starts the load whose outcome they report.
            player.setOnInitCompleteListener(new InitCompleteListener(this));
            player.setOnErrorListener(new ErrorListener(this));
            player.setOnPlaybackCompleteListener(new PlaybackCompleteListener(this));
            player.init(context, uri);
        } catch (Exception e) {
            // A failure anywhere in this block leaves the player in ERROR.
            state = PlayerState.ERROR;
            Logger.f(this, "MediaPlay Exception: " + e);
        }
    }

    public final void releasePlayer(ViewerMode screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Logger.h(this, "releasePlayer - " + screen);
        // Position polling stops before the state changes.
        handler.removeCallbacks(positionUpdater);
        state = PlayerState.RELEASING;
        MediaMetadataRetriever mediaMetadataRetriever = retriever;
        if (mediaMetadataRetriever != null) {
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { Logger.h(this, "release failed " + e); }
        }
        // A fresh retriever replaces the released one, so the field never holds a released
        // instance.
        retriever = new MediaMetadataRetriever();
        // Rewinds to the start before the deferred reset runs.
        seekToClosest(0L);
        Handler handler = MainDispatch.mainHandler;
        // Reset is deferred 100 ms. Until it runs, or playVideo resets first, the state remains
        // RELEASING.
        MainDispatch.launchDelayed(Dispatchers.getMain(), new ResetPlayerAction(this), 100L);
    }

    public final void seekToClosest(long j) {
        // The long is narrowed to int, so positions beyond Integer.MAX_VALUE wrap. The two seek
        // methods differ only in the mode argument they pass.
        player.seekTo((int) j, 5);
    }

    public final void seekToPreviousSync(long j) {
        player.seekTo((int) j, 0);
    }
}
