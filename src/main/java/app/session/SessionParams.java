/*
 * Bundles the item list, session host, transcode session and content resolver into one value with
 * final fields. The list is stored as given, not copied, so later changes to the caller's list
 * show through items.
 */
package app.session;

import app.transcode.TranscodeSession;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

public final class SessionParams {
    public final List items;
    public final SessionHost host;
    public final TranscodeSession store;
    public final ContentResolver resolver;

    public SessionParams(ArrayList items, SessionHost host, TranscodeSession store, ContentResolver resolver) {
        this.host = host;
        this.store = store;
        this.resolver = resolver;
        this.items = items;
    }
}
