/*
 * Uses one object for several unrelated jobs, and its three fields change meaning with the
 * constructor. It can rotate a bitmap (data is the bitmap, maxSize an angle, size a flip code) or
 * act as a window-insets listener (data is the view, maxSize its base height, size its base top
 * padding). It can also read a constraint state from XML, read a byte buffer in sequence (maxSize
 * is the cursor, size the capacity), or serve as an LRU cache (data is an access-ordered
 * LinkedHashMap, maxSize the entry limit, size the entry count). Each method casts data to one
 * type, so it only works on an instance whose constructor stored that type.
 */
package app.handler;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;



import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public class BaseLruCache implements OnApplyWindowInsetsListener {
    public final Object data;
    public int maxSize;
    public int size;

    /**
     * Rotates the bitmap by maxSize degrees, then mirrors it horizontally when the flip code is 2,
     * 4, 5 or 7; with both fields at 0 the matrix is the identity.
     */
    public Bitmap rotatedCopy() {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) this.maxSize);
        if (this.size == 2 || this.size == 4 || this.size == 5 || this.size == 7) {
            matrix.postScale(-1, 1);
        }

        Bitmap bitmap1 = (Bitmap) this.data;
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        Intrinsics.checkNotNullParameter(bitmap1, "source");

        // createBitmap can hand back the source itself when nothing changes, so the source is
        // recycled only when a distinct bitmap came back.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap1, 0, 0, width, height, matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");

        if (!Intrinsics.areEqual(bitmap1, bitmap2)) {
            bitmap1.recycle();
        }

        return bitmap2;
    }

    public BaseLruCache(Bitmap bitmap) {
        this.data = bitmap;
    }

    /**
     * Keeps the base height and base top padding so each insets pass adds the inset to fixed
     * values, and repeated callbacks don't stack.
     */
    public BaseLruCache(View view, int height, int paddingTop) {
        this.maxSize = height;
        this.data = view;
        this.size = paddingTop;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getInsets(7).top;

        int i = this.maxSize;
        // A negative base height leaves the height alone; otherwise base 56 with inset 24 gives
        // 80, and setLayoutParams is called again so the changed height is laid out.
        if (i >= 0) {
            ((View) data).getLayoutParams().height = i + top;
            ((View) this.data).setLayoutParams(((View) this.data).getLayoutParams());
        }

        ((View) data).setPadding(((View) data).getPaddingLeft(), size + top, ((View) data).getPaddingRight(), ((View) data).getPaddingBottom());


        return insets;
    }

    /**
     * Attribute index 0 stores a resource id in maxSize, and index 1 stores one in size, which
     * stays -1 when the attribute is absent.
     */
    public BaseLruCache(Context context, XmlResourceParser parser) {
        this.data = new ArrayList();
        this.size = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.maxSize = obtainStyledAttributes.getResourceId(index, this.maxSize);
            } else if (index == 1) {
                this.size = obtainStyledAttributes.getResourceId(index, this.size);
                String resourceTypeName = context.getResources().getResourceTypeName(this.size);
                context.getResources().getResourceName(this.size);
                // Only a layout resource is inflated; its root must be a ConstraintLayout, or the
                // cast throws ClassCastException.
                if ("layout".equals(resourceTypeName)) {
                    new ConstraintSet().clone((ConstraintLayout) LayoutInflater.from(context).inflate(this.size, null));
                }
            }
        }
        obtainStyledAttributes.recycle();
    }

    public BaseLruCache(ByteBuffer byteBuffer) {
        this.data = byteBuffer;
        this.size = byteBuffer.capacity();
    }

    /**
     * The limit is checked before the map exists, so zero or a negative limit throws
     * IllegalArgumentException.
     */
    public BaseLruCache(int maxSize) {
        this.maxSize = maxSize;
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0".toString());
        }

        // Access order (true) keeps the least recently used entry first in iteration, and that
        // first entry is the one put evicts.
        this.data = new LinkedHashMap(0, 0.75f, true);
    }

    public BaseLruCache(int maxSize, int size, Object value) {
        this.data = value;
        this.maxSize = maxSize;
        this.size = size;
    }

    /**
     * Returns the replaced value or null; size goes up on every put and back down when the key
     * already existed, so it matches the map's entry count.
     */
    public Object put(Object key, Object value) {
        Object previous;

        synchronized (this) {
            size++;
            previous = ((LinkedHashMap) data).put(key, value);

            if (previous != null) {
                size--;
            }
        }

        // Evicts one entry per locked pass until size is within maxSize, calling removeEntry so
        // subclasses see it. With limit 2 holding a then b, putting c evicts a, unless a was read
        // after b, in which case b goes.
        int threshold = this.maxSize;
        while (true) {
            Object entry;
            Object mapKey;

            synchronized (this) {

                // A negative count, or a nonzero count over an empty map, means size and the map
                // disagree, so this throws instead of looping.
                if (size < 0 || (((LinkedHashMap) data).isEmpty() && size != 0)) {
                    String message = getClass().getName() + ".sizeOf() is reporting inconsistent results!";
                    throw new IllegalStateException(message.toString());
                } else if (size > threshold && !((LinkedHashMap) data).isEmpty()) {
                    entry = ((LinkedHashMap) data).entrySet().iterator().next();
                    Intrinsics.checkNotNullExpressionValue(entry, "next(...)");
                    Map.Entry mapEntry = (Map.Entry) entry;
                    mapKey = mapEntry.getKey();
                    mapEntry.getValue();
                    removeEntry(mapKey);
                    size--;
                } else {
                    return previous;
                }
            }
        }
    }

    /**
     * On this access-ordered map a hit also moves the entry to the recently used end, which
     * shields it from the next eviction.
     */
    public Object getCached(Object key) {
        Object result;

        synchronized (this) {
            result = ((LinkedHashMap) this.data).get(key);
            if (result == null) {
                return null;
            }
        }

        return result;
    }

    /** put with a numeric key (a media item's id), as getCached(id) looks it up. */
    public final Object put2(long key, Bitmap value) {
        // The key is boxed as a Long, so a lookup with an Integer of the same value misses:
        // Long.equals never matches an Integer.
        return put(Long.valueOf(key), value);
    }

    public void removeEntry(Object key) {
        ((LinkedHashMap) data).remove(key);
    }

    /**
     * Sets the buffer position from the cursor before reading, so wherever the buffer was left
     * doesn't matter; with capacity 10, cursor 9 reads the last byte and cursor 10 throws.
     */
    public byte readByte() {
        int pos = maxSize;

        if (pos < 0 || pos + 1 > size) {
            throw new IndexOutOfBoundsException("Index out of buffer bounds");
        }

        byte[] result = new byte[1];
        ByteBuffer buffer = (ByteBuffer) data;
        ((Buffer) buffer).position(pos);
        buffer.get(result);
        maxSize = pos + 1;
        return result[0];
    }

    /**
     * With cursor 4 and capacity 10, count 6 succeeds and leaves the cursor at 10, while count 7
     * or a negative count throws before reading; count 0 returns an empty array.
     */
    public byte[] readBytes(int count) {
        if (count < 0 || maxSize + count > size) {
            throw new IndexOutOfBoundsException("Index out of buffer bounds");
        } else {
            byte[] result = new byte[count];
            ByteBuffer buffer = (ByteBuffer) data;
            ((Buffer) buffer).position(maxSize);
            buffer.get(result);
            maxSize += count;
            return result;
        }
    }

    /** The cached entries by key (the backing map). */
    public final java.util.Map getMap() {
        // Hands out the backing map itself, so changes made through it bypass the size counter
        // that put relies on.
        return (java.util.Map) this.data;
    }

    /** The cached value of key, or null (getCached). */
    public Object get(Object key) {
        return getCached(key);
    }
}
