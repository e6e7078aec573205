package sync;

import java.util.ArrayList;
import java.util.List;

/** Decoded frames handed from the decoder callback to the render loop (lock the list to use it). */
public final class SyncResultList {
    public final List items = new ArrayList();
}
