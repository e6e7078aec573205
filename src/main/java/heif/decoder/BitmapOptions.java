/*
 * Extends the platform decode options with a working default (ARGB_8888, sample size 1, full
 * decode rather than bounds only) and a compact debug string. A second constructor keeps the
 * platform defaults instead. clone copies only the decoded size, MIME type and sample size into a
 * fresh default instance.
 */
package heif.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptions extends BitmapFactory.Options {
    @Override // android.graphics.BitmapFactory.Options
    public final Object clone() {
        // Starts from the defaulting constructor, so the copy gets ARGB_8888 and full decoding;
        // fields other than the four copied are not carried over.
        BitmapOptions bitmapOptions = new BitmapOptions();
        bitmapOptions.outWidth = this.outWidth;
        bitmapOptions.outHeight = this.outHeight;
        bitmapOptions.outMimeType = this.outMimeType;
        bitmapOptions.inSampleSize = this.inSampleSize;
        return bitmapOptions;
    }

    @Override // android.graphics.BitmapFactory.Options
    public final String toString() {
        // Produces output such as "BitmapOptions{Fjb,image/jpeg,4000x3000,2}", where upper case J
        // or B means bounds-only decoding or a reusable bitmap is set.
        StringBuilder sb = new StringBuilder("BitmapOptions{");
        sb.append("F");
        sb.append(this.inJustDecodeBounds ? "J" : "j");
        sb.append(this.inBitmap != null ? "B" : "b");
        sb.append(",");
        sb.append(this.outMimeType);
        sb.append(",");
        sb.append(this.outWidth);
        sb.append("x");
        sb.append(this.outHeight);
        sb.append(",");
        sb.append(this.inSampleSize);
        sb.append("}");
        return sb.toString();
    }

    public BitmapOptions() {
        this.inJustDecodeBounds = false;
        this.inSampleSize = 1;
        this.inPreferredConfig = Bitmap.Config.ARGB_8888;
    }

    // Leaves the platform defaults untouched
    public BitmapOptions(int ignored) {}
}
