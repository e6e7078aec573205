/*
 * Scans one file with the platform media scanner and forwards the result. The constructor connects
 * at once. Once connected, it requests a scan of path with no MIME type. On completion it passes
 * the reported path and Uri to the optional ScanCallback, then disconnects. Each instance handles
 * a single scan.
 */
package app.assistant.support;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final ScanCallback callback;
    public final MediaScannerConnection connection;
    public final String path;

    public MediaScanClient(Context context, String path, ScanCallback callback) {
        Intrinsics.checkNotNullParameter(path, "mPath");
        this.path = path;
        this.callback = callback;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onMediaScannerConnected() {
        this.connection.scanFile(this.path, null);
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onScanCompleted(String str, Uri uri) {
        ScanCallback scanCallback = this.callback;
        if (scanCallback != null) {
            scanCallback.onFileScanned(str, uri);
        }
        // Disconnecting after the callback releases the scanner connection once this instance's
        // single scan is done.
        this.connection.disconnect();
    }
}
