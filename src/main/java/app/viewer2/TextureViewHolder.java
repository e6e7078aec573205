/*
 * Connects one viewer page's TextureView to the shared VideoPlayer. bind finds the view, hands a
 * SurfaceStateListener this holder and records whether a surface already exists. attach only
 * stores the item. show plays the item once the view, the item and the surface are all present.
 * For playback to start, bind and attach must come before show.
 */
package app.viewer2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import app.util2.Logger;
import app.video.VideoPlayer;
import app.video.ViewerItem;

import com.samsung.android.gallery.assistant.R;

import media.MediaItemProvider;

/**
 * The video surface of a viewer page: its TextureView's surface state (kept by
 * SurfaceStateListener) and the item shown. When the page is shown and the surface is there, the
 * shared VideoPlayer plays the item on it; hiding the page pauses the player.
 */
public final class TextureViewHolder implements ItemPlaybackController {
    public final String tag = "TextureViewHolder";
    public TextureView textureView;
    public volatile boolean surfaceAvailable;
    public volatile SurfaceTexture surfaceTexture;
    public MediaItemProvider mediaItem;

    @Override
    public void bind(View root) {
        this.textureView = root.findViewById(R.id.texture_view);
        if (this.textureView != null) {
            this.textureView.setSurfaceTextureListener(new SurfaceStateListener(this));
            // A surface that already exists before the listener is set gives that listener no
            // availability callback, so the current state is read here directly.
            if (this.textureView.isAvailable()) {
                this.surfaceAvailable = true;
                this.surfaceTexture = this.textureView.getSurfaceTexture();
            }
        }
    }

    @Override
    public void attach(int position, ViewerItem viewerItem, MediaItemProvider item) {
        this.mediaItem = item;
    }

    @Override
    public void show(int position) {
        TextureView view = this.textureView;
        MediaItemProvider item = this.mediaItem;
        // Any missing piece skips playback and only logs. A show that comes before the surface
        // exists plays nothing, and this method does not retry it.
        if (view == null || item == null || !surfaceAvailable || surfaceTexture == null) {
            Logger.info(this, "show skip " + position + ", surface " + surfaceAvailable);
            return;
        }
        Context context = view.getContext();
        // Each call wraps the current texture in a new Surface.
        VideoPlayer.getInstance().playVideo(context, item.getMediaItem(), new Surface(surfaceTexture));
    }

    @Override
    public void hide() {
        // The player is shared, so hiding any page pauses whatever is playing. The isPlaying check
        // leaves an idle player alone.
        VideoPlayer player = VideoPlayer.getInstance();
        if (player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void changePosition(int position) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void recycle() {
        // Only the item is dropped; the view and surface state stay for the next attach.
        this.mediaItem = null;
    }
}
