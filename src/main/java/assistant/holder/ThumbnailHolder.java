/*
 * Base holder for an image row. It finds a root, a thumbnail and a badge, loads the item's picture
 * into the thumbnail at a chosen size kind, and wires taps to the assistant view. bindItem calls
 * the overridable loadThumbnail, so a subclass can change how the image arrives while keeping the
 * click and badge wiring. reset returns the thumbnail to a blank, unrotated, unscaled state for
 * reuse.
 */
package assistant.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.adapter.ItemEventType;
import app.assistant.function.OnBackListener;
import kotlin.jvm.internal.Intrinsics;
import app.assistant3.AssistantView;
import app.dispatch.MultiTargetListener;
import app.fragment.DebouncedClickListener;
import app.tilt.ConfigSource;
import app.usecase.BaseUseCase;
import app.util.ViewUtils;
import app.util2.Logger;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import media.MediaItem;
import media.MediaItemProvider;

public class ThumbnailHolder implements ItemHolder {
    public View root;
    public ImageView thumbnail;
    public final ThumbnailKind kind;
    public View badge;

    @Override
    public final void reset() {
        final ImageView thumbnail = this.thumbnail;
        if (thumbnail != null) {
            thumbnail.setImageBitmap((Bitmap)null);
            thumbnail.setRotation(0.0f);
            thumbnail.setScaleX(1.0f);
            thumbnail.setScaleY(1.0f);
            // Alpha and transition name are restored too, so a reused row carries neither from its
            // previous item.
            thumbnail.setTransitionAlpha(1.0f);
            thumbnail.setTransitionName((String)null);
        }
    }

    @Override
    public final void bind(final View root) {
        this.root = root;
        // bind must run before the other methods. Until then, root, thumbnail and badge are null
        // and each use skips them.
        this.thumbnail = (ImageView) root.findViewById(2131362223);
        this.badge = root.findViewById(2131362149);
    }

    @Override
    public final View getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public boolean handleAction(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final int position, final ItemEventType itemEventType) {
        Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
        // Only REFUND_SHARED_TRANSITION is handled: it restores the thumbnail's transition alpha
        // and reports the event as consumed even when there is no thumbnail.
        if (itemEventType != ItemEventType.REFUND_SHARED_TRANSITION) {
            return false;
        }
        Logger.debug((Object)this, "refundSharedTransition: " + position);
        final ImageView thumbnail = this.thumbnail;
        if (thumbnail != null) {
            thumbnail.setTransitionAlpha(1.0f);
        }
        return true;
    }

    @Override
    public void bindItem(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final int position) {
        Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
        final View root = this.root;
        if (root != null) {
            // Each 0.5 dp margin is converted to pixels and truncated to an int, so any value
            // below one pixel becomes 0.
            final int left = (int) BaseUseCase.dpToPx(0.5);
            final int top = (int) BaseUseCase.dpToPx(0.5);
            final int right = (int) BaseUseCase.dpToPx(0.5);
            final int bottom = (int) BaseUseCase.dpToPx(0.5);
            ViewUtils.setMargins(root, left, top, right, bottom);
        }
        final MediaItem mediaItem = mediaItemProvider.getMediaItem();
        final ImageView thumbnail = this.thumbnail;
        final boolean b = false;
        if (thumbnail != null) {
            // The file path becomes the thumbnail's transition name, which ties the name to the
            // item.
            thumbnail.setTransitionName(mediaItem.filePath);
        }
        // Dispatches virtually, so a subclass override of loadThumbnail runs here.
        this.loadThumbnail(mediaItemProvider, assistantView, position);
        final View root2 = this.root;
        if (root2 != null) {
            // Row taps go through a 300 ms DebouncedClickListener to ImageTask mode 0, which
            // reports the click along with the thumbnail.
            root2.setOnClickListener((View.OnClickListener)new DebouncedClickListener(300L, (OnBackListener)new ImageTask(assistantView, position, mediaItemProvider, this, 0)));
        }
        boolean b2 = b;
        // The badge gets its expand action only when a view exists and its isEmpty2 returns true.
        // A null view or a false result hides the badge.
        if (assistantView != null) {
            b2 = b;
            if (assistantView.isEmpty2()) {
                b2 = true;
            }
        }
        if (b2) {
            final View badge = this.badge;
            if (badge != null) {
                ViewUtils.setClickAction(badge, new ImageTask(assistantView, position, mediaItemProvider, this, 1));
            }
        }
        else {
            final View badge2 = this.badge;
            if (badge2 != null) {
                // 8 is View.GONE, which removes the badge from the layout.
                badge2.setVisibility(8);
            }
        }
    }

    @Override
    public void attach(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final ConfigSource configSource) {
        ItemUtils.validateItem(mediaItemProvider, configSource);
    }

    public void loadThumbnail(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final int position) {
        Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
        final MediaItem mediaItem = mediaItemProvider.getMediaItem();
        final ImageView thumbnail = this.thumbnail;
        if (thumbnail != null) {
            // Loading starts only when bind found a thumbnail, and the request carries this
            // holder's size kind.
            final MultiTargetListener listener = new MultiTargetListener(23, this);
            BaseUseCase.loadInto(thumbnail, mediaItem, this.kind, listener);
        }
    }

    public ThumbnailHolder(final ThumbnailKind thumbnailKind) {
        // kind is required and stays fixed for the holder's lifetime.
        Intrinsics.checkNotNullParameter(thumbnailKind, "thumbnailKind");
        this.kind = thumbnailKind;
    }
}
