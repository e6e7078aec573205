// Stand-in for Samsung's media player (com.samsung.android.media.SemMediaPlayer, a vendor extension of the
// platform player, not served): hands on to android.media.MediaPlayer. init() prepares asynchronously and
// reports the end of preparation through OnInitCompleteListener, as the vendor player does.
package com.samsung.android.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

public class SemMediaPlayer {

    public interface OnInitCompleteListener {
        void onInitComplete(SemMediaPlayer player, TrackInfo[] trackInfo);
    }

    public interface OnErrorListener {
        boolean onError(SemMediaPlayer player, int what, int extra);
    }

    public interface OnPlaybackCompleteListener {
        void onPlaybackComplete(SemMediaPlayer player);
    }

    /** One track of the prepared media: its type as in MediaPlayer.TrackInfo. */
    public static class TrackInfo {
        private final int trackType;
        private final String language;

        TrackInfo(int trackType, String language) {
            this.trackType = trackType;
            this.language = language;
        }

        public int getTrackType() {
            return trackType;
        }

        public String getLanguage() {
            return language;
        }
    }

    private final MediaPlayer player = new MediaPlayer();
    private OnInitCompleteListener initCompleteListener;

    public SemMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            OnInitCompleteListener listener = initCompleteListener;
            if (listener != null) {
                listener.onInitComplete(this, trackInfo());
            }
        });
    }

    private TrackInfo[] trackInfo() {
        try {
            MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
            TrackInfo[] result = new TrackInfo[tracks.length];
            for (int i = 0; i < tracks.length; i++) {
                result[i] = new TrackInfo(tracks[i].getTrackType(), tracks[i].getLanguage());
            }
            return result;
        } catch (RuntimeException e) {
            return new TrackInfo[0];
        }
    }

    /** Sets the data source and starts asynchronous preparation. */
    public void init(Context context, Uri uri) throws IOException {
        player.setDataSource(context, uri);
        player.prepareAsync();
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setOnInitCompleteListener(OnInitCompleteListener listener) {
        this.initCompleteListener = listener;
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnPlaybackCompleteListener(final OnPlaybackCompleteListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onPlaybackComplete(this));
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    /** False also when the player is in a state that cannot play (idle, error). */
    public boolean isPlaying() {
        try {
            return player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public int getCurrentPosition() {
        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getDuration() {
        return player.getDuration();
    }

    /** mode 0 seeks to the previous sync frame; any other mode seeks to the closest frame. */
    public void seekTo(int msec, int mode) {
        try {
            player.seekTo(msec, mode == 0 ? MediaPlayer.SEEK_PREVIOUS_SYNC : MediaPlayer.SEEK_CLOSEST);
        } catch (IllegalStateException e) {
            // not prepared yet (or released): nothing to seek
        }
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
    }
}
