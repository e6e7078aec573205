package app.media.query;

import app.query.Query;
import app.sql.QueryBuilder;

/**
 * Query of the media table with every column MediaLoader.buildMediaItem reads (plus date_added
 * and datetime), newest first. Kind 1 starts with the images-and-videos condition
 * (media_type 1 or 3); kind 0 starts with no condition. The builder's reset() drops it.
 */
public final class MediaQuery extends Query {
    public static final String[] COLUMNS = {
            "_id", "media_id", "_data", "_display_name", "_size", "date_added", "date_modified", "datetime",
            "burst_group_id", "width", "height", "orientation", "orientation_tag", "media_type", "mime_type",
            "duration", "best_image", "recording_mode", "is_favorite", "group_type", "captured_original_path",
            "sef_file_type"
    };
    public static final String SORT_ORDER = "datetime DESC, _id DESC";

    public final int kind;
    /** The builder's selection as the item-by-path lookup writes it (begin/append). */
    public final app.selection.SelectionBuilder selection;

    public MediaQuery(int kind) {
        super(new QueryBuilder(COLUMNS, SORT_ORDER));
        this.kind = kind;
        this.selection = new app.selection.SelectionBuilder(this.builder);
        if (kind == 1) {
            this.builder.where("media_type = 1 OR media_type = 3");
        }
    }
}
