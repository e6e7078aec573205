/*
 * Completion callback registered by playVideo. It marks the player COMPLETED, pauses it and stops
 * position polling. When a callback is set, it moves the time display to the end and shows the
 * control as not playing.
 */
package app.video;

import com.samsung.android.media.SemMediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.MultiTargetListener;
import app.viewer2.PlaybackControlHolder;

public final class PlaybackCompleteListener implements SemMediaPlayer.OnPlaybackCompleteListener {
    public final VideoPlayer owner;
    
    public PlaybackCompleteListener(VideoPlayer owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onPlaybackComplete(SemMediaPlayer mp) {
        VideoPlayer owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.state = PlayerState.COMPLETED;
        owner.pause();
        owner.handler.removeCallbacks(owner.positionUpdater);
        MultiTargetListener callback = owner.callback;
        if (callback != null) {
            PlaybackControlHolder holder = (PlaybackControlHolder) callback.target;
            long duration = holder.getDuration();
            // Passing the duration as both values, for example 12000 and 12000, puts the display
            // at the end of the video.
            holder.updateTimes(duration, duration);
            holder.setPlaying(false);
        }
    }
}
