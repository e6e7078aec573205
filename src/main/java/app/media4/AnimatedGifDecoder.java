/*
 * Wraps the GIF decoder base class with two ARGB_8888 frame bitmaps sized to the image, a lock
 * that lets only one decodeFrame call run at a time, and a helper that writes a list of bitmaps to
 * a new GIF file.
 */
package app.media4;

import app.util2.Logger;

import android.graphics.Bitmap;

import com.quramsoft.agifDecoder.QuramAGIFDecoder;
import com.quramsoft.agifEncoder.QuramAGIFEncoder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedGifDecoder extends QuramAGIFDecoder {
    public final Bitmap[] frameBuffers;
    public final int frameCount = 2;
    public int currentFrame;
    public final Object lock;
    public final String tag;

    public AnimatedGifDecoder(String path) {
        super(path);
        this.tag = AnimatedGifDecoder.class.getSimpleName();
        this.frameBuffers = new Bitmap[2];
        this.lock = new Object();
        try {
            getNumOfFrame();
            getDelay();
            for (int i = 0; i < this.frameCount; i++) {
                // Mutable bitmaps so decoded frames can be written into them; if reading the size
                // or frames fails, the error is logged and the remaining entries stay null.
                Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888, true);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                this.frameBuffers[i] = createBitmap;
            }
        } catch (Exception e) {
            Logger.errorWithTag(this, this.tag, "loadDuration failed e=" + e.getMessage());
        }
    }

    public final void saveResizedGif(AnimatedGifDecoder animatedGifDecoder, List bitmaps, File file) {
        Logger.infoWithTag(this, this.tag, "saveResizedGif");
        QuramAGIFEncoder quramAGIFEncoder = new QuramAGIFEncoder();
        quramAGIFEncoder.start(file.getPath());
        // The frame delay comes from the decoder passed in, not from this one; frames are written
        // in list order.
        quramAGIFEncoder.setDelay(animatedGifDecoder.getDelay());
        quramAGIFEncoder.setTransparent(16777215);
        Iterator it = bitmaps.iterator();
        while (it.hasNext()) {
            quramAGIFEncoder.addFrame((Bitmap) it.next());
        }
        quramAGIFEncoder.finish();
    }

    @Override
    public final int decodeFrame(Bitmap bitmap) {
        int decodeFrame;
        synchronized (this.lock) {
            // The lock belongs to this instance, so two decoders can still decode at the same
            // time.
            decodeFrame = super.decodeFrame(bitmap);
        }
        return decodeFrame;
    }
}
