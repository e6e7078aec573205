package app.tilt;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.action3.ReceiverBlock;
import app.adapter.BindingViewHolder;
import app.assistant3.AssistantView;

import assistant.holder.BadgeHolder;
import assistant.holder.ItemHolder;
import assistant.holder.ItemViewHolder;
import assistant.holder.OverlayViewHolder;
import assistant.holder.RotatableThumbnailHolder;
import assistant.holder.ThumbnailHolder;

import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import media.MediaItemProvider;

/**
 * A media list row made of parts (assistant.holder.ItemHolder: thumbnail, check box, badges,
 * labels). Each part finds its views in the row once (bind), then gets every bound item (bindItem
 * with the row position, then attach) and the partial updates (handleAction). The parts come
 * from createComponents(), by the row kind:
 * <ul>
 * <li>2, the rows of the save-as-PDF list: the thumbnail and the position number (with its
 * drag handle);</li>
 * <li>3, an image row: the thumbnail, the selection check box and the burst/GIF badge;</li>
 * <li>4, a video row: the thumbnail, the selection check box and the duration badge.</li>
 * </ul>
 * Rows of a rotate list (RotateItem items) draw the thumbnail turned and flipped as the item and
 * show the rotation mark instead of the badge. Subclasses may replace or extend the parts.
 */
public class ConfigSource extends BindingViewHolder {
    public final int viewKind;

    /** The parts of the row, created on the first bind. */
    public final ArrayList holders = new ArrayList();

    private boolean created;

    public ConfigSource(ViewBinding binding, int kind) {
        super(binding);
        this.viewKind = kind;
    }

    /** The parts of a row of this kind. */
    public List createComponents() {
        ArrayList parts = new ArrayList();
        switch (this.viewKind) {
            case 2:
                parts.add(new ThumbnailHolder(ThumbnailKind.SMALL));
                parts.add(new ItemViewHolder(1));
                break;
            case 4:
                parts.add(new ThumbnailHolder(ThumbnailKind.SMALL));
                parts.add(new OverlayViewHolder(1));
                parts.add(new BadgeHolder(2));
                break;
            default:
                parts.add(new ThumbnailHolder(ThumbnailKind.SMALL));
                parts.add(new OverlayViewHolder(1));
                parts.add(new OverlayViewHolder(2));
                break;
        }
        return parts;
    }

    /** The parts of the row for its first item: rotate items get the rotate parts. */
    public List createComponents(MediaItemProvider item) {
        if (item instanceof RotateItem && (this.viewKind == 3 || this.viewKind == 4)) {
            ArrayList parts = new ArrayList();
            parts.add(new RotatableThumbnailHolder());
            parts.add(new OverlayViewHolder(1));
            parts.add(new OverlayViewHolder(0));
            return parts;
        }
        return createComponents();
    }

    private void ensureHolders(MediaItemProvider item) {
        if (this.created) {
            return;
        }
        this.created = true;
        View root = this.itemView;
        for (Object part : createComponents(item)) {
            if (part instanceof ItemHolder) {
                ((ItemHolder) part).bind(root);
                this.holders.add(part);
            }
        }
    }

    /**
     * Binds an item: every part fills its views for the row position, then is attached to it (so
     * the drag listener a part attaches replaces the long-click handler its bindItem set).
     */
    public void bind(MediaItemProvider item, AssistantView view) {
        ensureHolders(item);
        ReceiverBlock bindItem = new ReceiverBlock(item, view, this, 0);
        for (Object part : new ArrayList(this.holders)) {
            bindItem.invoke(part);
        }
        ReceiverBlock attach = new ReceiverBlock(item, view, this, 1);
        for (Object part : new ArrayList(this.holders)) {
            attach.invoke(part);
        }
    }

    /** Hands each part to the block (a partial update that asks each part to handle an event). */
    public void updatePartially(Function1 block) {
        for (Object part : new ArrayList(this.holders)) {
            block.invoke(part);
        }
    }

    /** The first part's thumbnail view, or null. */
    public View getThumbnail() {
        for (Object part : this.holders) {
            View thumbnail = ((ItemHolder) part).getThumbnail();
            if (thumbnail != null) {
                return thumbnail;
            }
        }
        return null;
    }

    /** The row is recycled: every part clears what it showed. */
    public void unbind() {
        for (Object part : this.holders) {
            ((ItemHolder) part).reset();
        }
    }

    @Override
    public void clear() {
        unbind();
    }
}
