/*
 * Receives a finished media scan's file path and Uri from MediaScanClient.
 */
package app.assistant.support;

import android.net.Uri;

public interface ScanCallback {
    void onFileScanned(String ndata, Uri uri);
}
