package recycler;

import adapter.MediaItemAdapter;

/**
 * List adapter of an edit screen that shows media items (thumbnail rows bound by
 * MediaItemAdapter).
 */
public abstract class BaseRecyclerAdapter extends MediaItemAdapter {
}
