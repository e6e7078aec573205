/*
 * Holds a growable int array of (layout position, pixel distance) pairs, with count as the number
 * of pairs. collectPositions resets count and the array, then passes this object to methods of the
 * RecyclerView's o field. In the non-delta case, prefetchDx and prefetchDy go along as arguments.
 */
package app.media3;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class PrefetchRegistry {

    public Object prefetchArray;
    public int prefetchDx;

    public int prefetchDy;

    public int count;

    /**
     * Pair k sits at indices 2k and 2k+1. The first array holds two pairs and starts filled with
     * -1. When it is full it grows to count*4 ints, twice the pairs: the third add finds index 4
     * at length 4 and allocates 8.
     */
    public void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }

        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        // Pairs of (position, distance) are stored side by side
        final int storagePosition = count * 2;
        int[] arrayCache = (int[]) prefetchArray;
        if (arrayCache == null) {
            arrayCache = new int[4];
            prefetchArray = arrayCache;
            Arrays.fill(arrayCache, -1);
        } else if (storagePosition >= arrayCache.length) {
            final int[] oldArray = (int[]) prefetchArray;
            final int newSize = count * 4;
            arrayCache = new int[ newSize ];
            prefetchArray = arrayCache;
            System.arraycopy(oldArray,  0, arrayCache, 0,  oldArray.length);
        }

        arrayCache[ storagePosition] = layoutPosition;
        arrayCache[ storagePosition + 1] = pixelDistance;
        count++;
    }

    public void collectPositions(RecyclerView recyclerView, boolean includesDeltas) {
        // Resetting count and filling with -1 clears old entries while keeping the array's
        // capacity.
        count = 0;
        int[] layoutPositions = (int[]) prefetchArray;
        if (layoutPositions != null) {
            Arrays.fill(layoutPositions, -1);
        }

        final androidx.recyclerview.widget.a_2 prefetchRegistry =
                recyclerView.o;
        if (recyclerView.n != null
                && prefetchRegistry != null
                && prefetchRegistry.i) {
            if (includesDeltas) {
                if (!recyclerView.f.j()) {
                    prefetchRegistry.k(recyclerView.n.b(), this);
                }
            } else if (!recyclerView.c0()) {
                prefetchRegistry.j(prefetchDx, prefetchDy, recyclerView.i0, this);
            }

            // The new count and the delta flag are stored back only when this collection's count
            // exceeds the stored j.
            if (count > prefetchRegistry.j) {
                prefetchRegistry.j = count;
                prefetchRegistry.k = includesDeltas;
                recyclerView.d.m();
            }
        }
    }
}
