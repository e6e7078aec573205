/*
 * Error callback for the shared VideoPlayer. It logs two known error codes by name and ignores the
 * text for any other code. In every case it then puts the player in ERROR.
 */
package app.video;

import com.samsung.android.media.SemMediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import app.util2.Logger;

public final class ErrorListener implements SemMediaPlayer.OnErrorListener {
    public final VideoPlayer owner;
    
    public ErrorListener(VideoPlayer owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean onError(SemMediaPlayer mp, int what, int extra) {
        VideoPlayer owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        switch (what) {
            case 1:
                Logger.f(owner, "MediaPlay error MEDIA_ERROR_UNKNOWN");
                break;
            case 100:
                Logger.f(owner, "MediaPlay error MEDIA_ERROR_SERVER_DIED");
                break;
            default:
                break;
        }
        // ERROR is set whatever the code. After that, togglePlayback only logs until playVideo
        // starts a new video.
        owner.state = PlayerState.ERROR;
        return true;
    }
}
