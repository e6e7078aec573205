package recycler;

/**
 * Told when a list view starts or stops showing its empty view (the listener of
 * AssistantRecyclerView; same role as EmptyViewStateListener).
 */
public interface TranscodeState extends EmptyViewStateListener {
}
