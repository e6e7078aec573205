/*
 * Contract for row holders: bind looks up views, bindItem fills them for an item and position,
 * handleAction returns whether an event was consumed, and reset clears reused state.
 */
package assistant.holder;

import android.view.View;

import app.adapter.ItemEventType;
import app.assistant3.AssistantView;
import app.tilt.ConfigSource;
import media.MediaItemProvider;

public interface ItemHolder {
    void attach(final MediaItemProvider p0, final AssistantView p1, final ConfigSource p2);

    void bind(final View p0);

    void bindItem(final MediaItemProvider p0, final AssistantView p1, final int p2);

    View getThumbnail();

    boolean handleAction(final MediaItemProvider p0, final AssistantView p1, final int p2, final ItemEventType p3);

    void reset();
}
