/*
 * Lets list entries hand out their MediaItem and adds diffing through IDiff; MediaItem implements
 * it by returning itself.
 */
package media;

import com.samsung.android.gallery.assistant.common.model.IDiff;

public interface MediaItemProvider extends IDiff {

    MediaItem getMediaItem();
}
