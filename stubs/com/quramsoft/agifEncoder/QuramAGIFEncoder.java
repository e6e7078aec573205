// Stand-in for the Quram animated-GIF encoder (com.quramsoft.agifEncoder, a native vendor codec, not served).
// Nothing served encodes GIF, so this is a small GIF89a writer: each frame is mapped to a fixed
// 255-colour palette (6x6x6 colour cube plus a grey ramp), LZW-compressed, and looped forever.
package com.quramsoft.agifEncoder;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class QuramAGIFEncoder {
    private static final int TRANSPARENT_INDEX = 255;
    private static final int GRAY_LEVELS = 39;

    private OutputStream out;
    private int delayMs;
    private int transparentColor = -1;
    private int screenWidth;
    private int screenHeight;
    private boolean headerWritten;

    /** Opens path for writing; false when it cannot be created. */
    public boolean start(String path) {
        try {
            out = new BufferedOutputStream(new FileOutputStream(path));
            headerWritten = false;
            return true;
        } catch (IOException e) {
            out = null;
            return false;
        }
    }

    /** Delay between frames in milliseconds (stored in hundredths of a second). */
    public void setDelay(int ms) {
        delayMs = Math.max(0, ms);
    }

    /** RGB colour (0xRRGGBB) written for the transparent palette slot, used by fully transparent pixels. */
    public void setTransparent(int color) {
        transparentColor = color & 0xFFFFFF;
    }

    /** Appends one frame; the first frame fixes the image size, later frames are clipped to it. */
    public boolean addFrame(Bitmap bitmap) {
        if (out == null || bitmap == null) {
            return false;
        }
        try {
            if (!headerWritten) {
                screenWidth = bitmap.getWidth();
                screenHeight = bitmap.getHeight();
                writeHeader();
                headerWritten = true;
            }
            int w = Math.min(bitmap.getWidth(), screenWidth);
            int h = Math.min(bitmap.getHeight(), screenHeight);
            int[] argb = new int[w * h];
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
            byte[] indices = new byte[argb.length];
            boolean hasTransparent = false;
            for (int i = 0; i < argb.length; i++) {
                int index = paletteIndex(argb[i]);
                hasTransparent |= index == TRANSPARENT_INDEX;
                indices[i] = (byte) index;
            }
            // graphic control extension: restore to background, transparency when needed, delay
            out.write(0x21);
            out.write(0xF9);
            out.write(4);
            out.write((2 << 2) | (hasTransparent ? 1 : 0));
            writeShort(delayMs / 10);
            out.write(TRANSPARENT_INDEX);
            out.write(0);
            // image descriptor, no local colour table
            out.write(0x2C);
            writeShort(0);
            writeShort(0);
            writeShort(w);
            writeShort(h);
            out.write(0);
            writeImageData(indices);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the trailer and closes the file; false when nothing could be written. */
    public boolean finish() {
        if (out == null) {
            return false;
        }
        try {
            if (!headerWritten) {
                screenWidth = 1;
                screenHeight = 1;
                writeHeader();
            }
            out.write(0x3B);
            out.flush();
            return headerWritten;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            out = null;
        }
    }

    private void writeHeader() throws IOException {
        out.write(new byte[] {'G', 'I', 'F', '8', '9', 'a'});
        writeShort(screenWidth);
        writeShort(screenHeight);
        out.write(0xF7); // global colour table of 256 entries, 8 bits per primary
        out.write(0);
        out.write(0);
        for (int i = 0; i < 256; i++) {
            int rgb = paletteColor(i);
            out.write((rgb >> 16) & 0xFF);
            out.write((rgb >> 8) & 0xFF);
            out.write(rgb & 0xFF);
        }
        // NETSCAPE2.0 application extension: loop forever
        out.write(0x21);
        out.write(0xFF);
        out.write(11);
        out.write(new byte[] {'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0'});
        out.write(3);
        out.write(1);
        writeShort(0);
        out.write(0);
    }

    private int paletteColor(int index) {
        if (index < 216) {
            return ((index / 36) * 51 << 16) | (((index / 6) % 6) * 51 << 8) | ((index % 6) * 51);
        }
        if (index < 216 + GRAY_LEVELS) {
            int v = Math.round((index - 216 + 1) * 255f / (GRAY_LEVELS + 1));
            return (v << 16) | (v << 8) | v;
        }
        return transparentColor >= 0 ? transparentColor : 0;
    }

    private int paletteIndex(int argb) {
        if ((argb >>> 24) < 128) {
            return TRANSPARENT_INDEX;
        }
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;
        int ri = (r + 25) / 51;
        int gi = (g + 25) / 51;
        int bi = (b + 25) / 51;
        int cube = ri * 36 + gi * 6 + bi;
        int best = cube;
        int bestDistance = distance(paletteColor(cube), r, g, b);
        int gray = Math.round((r + g + b) / 3f * (GRAY_LEVELS + 1) / 255f) - 1;
        if (gray >= 0 && gray < GRAY_LEVELS) {
            int grayDistance = distance(paletteColor(216 + gray), r, g, b);
            if (grayDistance < bestDistance) {
                best = 216 + gray;
            }
        }
        return best;
    }

    private static int distance(int rgb, int r, int g, int b) {
        int dr = ((rgb >> 16) & 0xFF) - r;
        int dg = ((rgb >> 8) & 0xFF) - g;
        int db = (rgb & 0xFF) - b;
        return dr * dr + dg * dg + db * db;
    }

    /** GIF LZW with an 8-bit minimum code size, packed least significant bit first into sub-blocks. */
    private void writeImageData(byte[] indices) throws IOException {
        final int clear = 256;
        final int end = 257;
        BitWriter bits = new BitWriter();
        HashMap<Integer, Integer> table = new HashMap<>();
        int width = 9;
        int next = 258;
        bits.write(clear, width);
        if (indices.length > 0) {
            int prefix = indices[0] & 0xFF;
            for (int i = 1; i < indices.length; i++) {
                int k = indices[i] & 0xFF;
                int key = (prefix << 8) | k;
                Integer code = table.get(key);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                bits.write(prefix, width);
                if (next >= (1 << width) && width < 12) {
                    width++;
                }
                if (next < 4096) {
                    table.put(key, next++);
                } else {
                    bits.write(clear, width);
                    table.clear();
                    next = 258;
                    width = 9;
                }
                prefix = k;
            }
            bits.write(prefix, width);
            if (next >= (1 << width) && width < 12) {
                width++;
            }
        }
        bits.write(end, width);
        byte[] data = bits.toByteArray();
        out.write(8);
        for (int offset = 0; offset < data.length; offset += 255) {
            int length = Math.min(255, data.length - offset);
            out.write(length);
            out.write(data, offset, length);
        }
        out.write(0);
    }

    private void writeShort(int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private static final class BitWriter {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int current;
        private int count;

        void write(int code, int width) {
            current |= code << count;
            count += width;
            while (count >= 8) {
                bytes.write(current & 0xFF);
                current >>>= 8;
                count -= 8;
            }
        }

        byte[] toByteArray() {
            if (count > 0) {
                bytes.write(current & 0xFF);
                current = 0;
                count = 0;
            }
            return bytes.toByteArray();
        }
    }
}
