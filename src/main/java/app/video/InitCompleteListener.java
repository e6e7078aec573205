/*
 * Init-complete callback registered by playVideo. Once the player has loaded the video, it marks
 * the owner PREPARED and starts playback at once, which also starts the position polling.
 */
package app.video;

import com.samsung.android.media.SemMediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class InitCompleteListener implements SemMediaPlayer.OnInitCompleteListener {
    public final VideoPlayer owner;
    
    public InitCompleteListener(VideoPlayer owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onInitComplete(SemMediaPlayer player, SemMediaPlayer.TrackInfo[] info) {
        VideoPlayer owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.state = PlayerState.PREPARED;
        owner.play();
    }
}
