// Stand-in for the Quram animated-GIF decoder (com.quramsoft.agifDecoder, a native vendor codec, not served).
// The frames are decoded by glide's gifdecoder (StandardGifDecoder), which is on the class path.
package com.quramsoft.agifDecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public class QuramAGIFDecoder {
    private final StandardGifDecoder decoder;
    private final int numOfFrame;
    private final int width;
    private final int height;

    /** Reads and parses the GIF at path; an unreadable or broken file gives a decoder with 0 frames. */
    public QuramAGIFDecoder(String path) {
        StandardGifDecoder gif = null;
        int frames = 0;
        int w = 0;
        int h = 0;
        try {
            byte[] data = Files.readAllBytes(new File(path).toPath());
            GifHeader header = new GifHeaderParser().setData(data).parseHeader();
            if (header.getStatus() == GifDecoder.STATUS_OK && header.getNumFrames() > 0) {
                gif = new StandardGifDecoder(new PlainBitmapProvider(), header, ByteBuffer.wrap(data));
                frames = gif.getFrameCount();
                w = gif.getWidth();
                h = gif.getHeight();
            }
        } catch (IOException | RuntimeException e) {
            gif = null;
            frames = 0;
        }
        this.decoder = gif;
        this.numOfFrame = frames;
        this.width = w;
        this.height = h;
    }

    public int getNumOfFrame() {
        return numOfFrame;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Delay of the first frame in milliseconds (0 without frames). */
    public int getDelay() {
        return decoder != null ? decoder.getDelay(0) : 0;
    }

    /**
     * Decodes the next frame (wrapping after the last) and draws it into bitmap, which should be
     * getWidth() x getHeight(). Returns 1 when a frame was drawn and 0 when there was none.
     */
    public int decodeFrame(Bitmap bitmap) {
        if (decoder == null || bitmap == null) {
            return 0;
        }
        decoder.advance();
        Bitmap frame = decoder.getNextFrame();
        if (frame == null) {
            return 0;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(frame, 0f, 0f, new Paint(Paint.FILTER_BITMAP_FLAG));
        return 1;
    }

    private static final class PlainBitmapProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
            bitmap.recycle();
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
