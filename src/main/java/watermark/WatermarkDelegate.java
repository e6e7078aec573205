package watermark;

import androidx.lifecycle.LiveData;

import common.ViewerDelegate;

/**
 * Viewer part of the watermark action: stateData carries the index of a page whose watermark
 * preview changed, so the viewer redraws that page.
 */
public class WatermarkDelegate implements ViewerDelegate {
    public final LiveData stateData;

    public WatermarkDelegate(LiveData stateData) {
        this.stateData = stateData;
    }
}
