/*
 * Two row layouts share one holder, picked by viewType. Type 0 shows an item's name, size and
 * date. Every other type shows a 1-based position, a tap action and long-press handling for a
 * sortable list. bind must run before bindItem or attach, because those methods read the views
 * that bind stores and skip any that are null. Neither layout exposes a thumbnail or consumes any
 * event.
 */
package assistant.holder;

import android.view.View;
import android.widget.TextView;

import app.action.ItemAction;
import app.action2.ItemLongClickListener;
import app.adapter.ItemEventType;
import kotlin.jvm.internal.Intrinsics;
import app.assistant3.AssistantView;
import app.drag.DragCallback;
import app.reorder.SortableAssistantView;
import app.tilt.ConfigSource;
import app.util.ViewUtils;
import media.MediaItem;
import media.MediaItemProvider;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ItemViewHolder implements ItemHolder {
    /**
     * In every switch, 0 selects the detail row and any other value selects the sortable row.
     */
    public final int viewType;
    public TextView label;
    /**
     * Typed as View so the sortable row can store a non-text view here, while the detail row casts
     * it back to TextView.
     */
    public View date;
    public View size;

    public ItemViewHolder(int i) {
        this.viewType = i;
    }

    private final void releaseResources() {
    }

    private final void initResources() {
    }

    @Override
    public final void reset() {
        // Nothing to reset for either view type.
    }

    @Override
    public final void bind(final View view) {
        switch (this.viewType) {
            case 0: {
                // Each cast assumes the id resolves to a TextView, and a missing id leaves the
                // field null.
                this.label = (TextView) view.findViewById(2131362391);
                this.date = (TextView) view.findViewById(2131362039);
                this.size = (TextView) view.findViewById(2131362654);
                return;
            }
            default: {
                this.label = (TextView) view.findViewById(2131362840);
                this.date = view.findViewById(2131361935);
                this.size = view.findViewById(2131362010);
                view.findViewById(2131362012);
                return;
            }
        }
    }

    @Override
    public final View getThumbnail() {
        // Neither type has a thumbnail view, so callers always get null.
        switch (this.viewType) {
            case 0: {
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final boolean handleAction(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final int position, final ItemEventType itemEventType) {
        // Both types reject a null item and then decline every event by returning false.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                return false;
            }
        }
    }

    @Override
    public final void bindItem(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final int position) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                final MediaItem mediaItem = mediaItemProvider.getMediaItem();
                final TextView label = this.label;
                if (label != null) {
                    label.setText((CharSequence)mediaItem.displayName);
                }
                final TextView textView = (TextView)this.size;
                if (textView != null) {
                    // Size text comes from DragCallback.formatSize with fixed leading arguments
                    // and an empty string.
                    textView.setText((CharSequence)DragCallback.formatSize(1, 0, mediaItem.size, ""));
                }
                final TextView textView2 = (TextView)this.date;
                if (textView2 != null) {
                    // The timestamp is read as epoch milliseconds and shown in UTC with US month
                    // names, not in the device zone. For example, 0 formats as "Jan 01 12:00 AM".
                    final Instant ofEpochMilli = Instant.ofEpochMilli(mediaItem.timestamp);
                    final ZoneOffset utc = ZoneOffset.UTC;
                    final LocalDateTime localDateTime = ofEpochMilli.atZone(utc).toLocalDateTime();
                    final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("MMM dd hh:mm a", Locale.US);
                    final String format = localDateTime.format(ofPattern);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    textView2.setText((CharSequence)format);
                }
                return;
            }
            default: {
                // This type requires a MediaItem and a SortableAssistantView, and other types
                // throw ClassCastException here.
                final MediaItem mediaItem2 = (MediaItem)mediaItemProvider;
                final SortableAssistantView sortableView = (SortableAssistantView)assistantView;
                Intrinsics.checkNotNullParameter(mediaItem2, "item");
                final TextView label2 = this.label;
                if (label2 != null) {
                    // Position is 0-based, so row 0 shows "1".
                    label2.setText((CharSequence)String.valueOf(position + 1));
                }
                final View size = this.size;
                if (size != null) {
                    // A consuming listener takes the size view's long press, and attach installs
                    // an ItemLongClickListener on the same view. A view holds one long-click
                    // listener, so whichever of the two runs last wins.
                    size.setOnLongClickListener((View.OnLongClickListener)new ConsumeLongClickListener());
                }
                final View date = this.date;
                if (date != null) {
                    // A tap on the date view runs ItemAction with code 4 for this position and
                    // item.
                    ViewUtils.setClickAction(date, new ItemAction(sortableView, position, mediaItem2, 4));
                }
                return;
            }
        }
    }

    @Override
    public final void attach(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final ConfigSource configSource) {
        switch (this.viewType) {
            case 0: {
                // The detail row only null-checks its arguments.
                ItemUtils.validateItem(mediaItemProvider, configSource);
                return;
            }
            default: {
                final MediaItem mediaItem = (MediaItem)mediaItemProvider;
                final SortableAssistantView sortableView = (SortableAssistantView)assistantView;
                Intrinsics.checkNotNullParameter(mediaItem, "item");
                Intrinsics.checkNotNullParameter(configSource, "viewHolder");
                final View size = this.size;
                if (size != null) {
                    // Replaces any listener set by bindItem, so a long press on the size view now
                    // goes to the sortable view with this view holder.
                    size.setOnLongClickListener((View.OnLongClickListener)new ItemLongClickListener(sortableView, configSource, 1));
                }
                return;
            }
        }
    }
}
