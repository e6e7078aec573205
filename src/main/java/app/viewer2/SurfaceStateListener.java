/*
 * Mirrors a TextureView's surface lifecycle into its owning TextureViewHolder. When the surface
 * becomes available it sets surfaceAvailable and stores the texture, and destruction clears the
 * flag. Size changes are only logged with the owner's tag.
 */
package app.viewer2;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.util2.Logger;

public final class SurfaceStateListener implements TextureView.SurfaceTextureListener {
    public final TextureViewHolder owner;

    public SurfaceStateListener(TextureViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        TextureViewHolder holder = this.owner;
        Logger.info(this, "Available surfaceTexture " + holder.tag);
        holder.surfaceAvailable = true;
        // The stored texture is what the owner can use while surfaceAvailable stays true.
        holder.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Logger.info(this, "Changed surfaceTexture " + this.owner.tag);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        TextureViewHolder holder = this.owner;
        Logger.info(this, "Destroyed surfaceTexture " + holder.tag);
        holder.surfaceAvailable = false;
        // Returning true lets the TextureView release the SurfaceTexture itself once this callback
        // ends.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
