/*
 * Tests that VexFwkDocDetector and VexFwkImageObjectRemover each return themselves from
 * configure() and that their requests then complete exceptionally. The failure's cause message
 * must contain "not available".
 */
package com.samsung.android.vexfwk.sdk.docscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;
import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase;
import com.samsung.android.vexfwk.sdk.objeraser.VexFwkImageObjectRemover;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled document detector configures its session and runs a request against the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VexFwkDocDetectorTest {
    @Test
    public void configuresThenFailsWithoutTheEngine() throws Exception {
        VexFwkDocDetector detector = new VexFwkDocDetector().configure();
        assertEquals(VexFwkSdkBase.State.CONFIGURE_SUCCEEDED, detector.getState());
        try {
            // get() wraps a failed request in an ExecutionException, so the assertion lives in the
            // catch.
            detector.detectDocument(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).get();
            // Reached only if the request completes normally.
            throw new AssertionError("no engine, no result");
        } catch (ExecutionException e) {
            // The cause message is also the assertion message, so a failure shows what was
            // actually reported.
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("not available"));
        }
    }

    @Test
    public void objectRemoverConfiguresItsSessionThenFailsWithoutTheEngine() throws Exception {
        VexFwkImageObjectRemover remover = new VexFwkImageObjectRemover().configure();
        VexFwkImageObjectRemover.ObjectMask mask =
                new VexFwkImageObjectRemover.ObjectMask(new int[16], new Size(4, 4), new Rect(0, 0, 4, 4));
        try {
            remover.removeObject("/in.jpg", "/out.jpg", mask, false).get();
            throw new AssertionError("no engine, no result");
        } catch (ExecutionException e) {
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("not available"));
        }
    }
}
