/*
 * Film-strip item holder that takes its layout container and thumbnail image from a binding, loads
 * the thumbnail when an item is bound, and reacts when the shared player is attached or detached.
 * Both player callbacks first flip the inherited active flag and then go on only for GIF metadata.
 * Attaching posts a DrawableTask for the shared config's animated drawable to the main thread and
 * clears that drawable's queued handler work. Detaching tells the listener, when there is one,
 * that the item is attached again.
 */
package app.filmstrip.holder;

import android.graphics.drawable.AnimatedImageDrawable;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView;

import app.action.DrawableTask;
import app.assistant.databinding.ShapeImageBindingBase;
import app.assistant.support.MainDispatch;
import media.MediaItem;
import media.MediaItemProvider;
import app.player.PlayerConfig;
import app.video.PlayerDefaults;
import app.video.PlayerListener;

public final class FilmStripHolder extends FilmStripHolder2 {
    public final ShapeableImageView image;
    public final RelativeLayout layout;

    public FilmStripHolder(ShapeImageBindingBase binding) {
        super(binding);
        layout = binding.mLayout;
        image = binding.mImage;
    }

    @Override
    public final RelativeLayout getContainer() {
        return layout;
    }

    @Override
    public final void bind(MediaItemProvider item, PlayerListener listener) {
        // The base class bind runs before the thumbnail load, so whatever it records for this item
        // is in place first.
        super.bind(item, listener);
        loadThumbnail(image, item);
    }

    @Override
    public final void onAttachPlayer(FilmStripView view) {
        active = false;
        MediaItem item = getMetadata();
        if (item == null || !item.isGif()) {
            return;
        }
        PlayerDefaults playerDefaults = (PlayerDefaults) PlayerDefaults.instance.getValue();
        // The shared PlayerDefaults instance is the lock, so reading the config and removing its
        // callbacks happen as one step against other code that synchronizes on it.
        synchronized (playerDefaults) {
            PlayerConfig config = playerDefaults.config;
            if (config != null) {
                AnimatedImageDrawable drawable = config.drawable;
                MainDispatch.launchMain(new DrawableTask(5, drawable));
                // Handler.removeCallbacksAndMessages with a token drops only the callbacks and
                // messages queued with this drawable as their token.
                config.handler.removeCallbacksAndMessages(config.drawable);
            }
        }
    }

    @Override
    public final void onDetachPlayer(FilmStripView view) {
        active = true;
        MediaItem item = getMetadata();
        if (item == null || !item.isGif()) {
            return;
        }
        if (this.listener != null) {
            this.listener.onAttached();
        }
    }
}
