/*
 * An AppEvent carrying a Uri together with a keepSource flag.
 */
package app.assistant.action2;

import android.net.Uri;

public final class UriEvent extends AppEvent {
    public final boolean keepSource;
    public final Uri uri;

    public UriEvent(String pathFile, Uri uri, boolean keepSource) {
        this.uri = uri;
        this.keepSource = keepSource;
    }
}
