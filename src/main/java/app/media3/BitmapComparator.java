/*
 * Compares the medium thumbnails of two media items pixel by pixel and returns copies of both with
 * a red box drawn around each area where they differ. compare flood-fills each connected group of
 * differing RGB pixels into a bounding rect. When the difference spans the whole picture, it uses
 * instead the detected objects that differ between the two images. It then merges rects that lie
 * close together and draws the same final rects on both copies. isSameColor is the pixel test used
 * throughout, and one visited grid is shared by the scan and the fill so that no pixel is claimed
 * twice.
 */
package app.media3;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import app.bitmap.BitmapUtils;
import app.bitmap.BitmapUtils2;
import app.dialog.DialogBuilder;
import media.MediaItem;
import app.util.Helpers;
import app.util2.Logger;
import app.widget.ObjectInfoLoader;

import com.samsung.android.app.sdk.deepsky.objectcapture.base.ObjectInfo;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapComparator {
    /**
     * Returns null when either thumbnail fails to load or their sizes differ, since the pixel walk
     * reads both bitmaps at the same coordinates. Otherwise it returns the pair (marked image of
     * A, marked image of B), drawn onto the bitmaps returned by BitmapUtils2.copyWithConfig.
     */
    public final Pair compare(Application context, MediaItem A, MediaItem B) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(A, "mediaItem1");
        Intrinsics.checkNotNullParameter(B, "mediaItem2");
        long currentTimeMillis = System.currentTimeMillis();
        Bitmap bitmapLoadThumbnail = BitmapUtils.bitmapLoader.loadThumbnail(A, ThumbnailKind.MEDIUM, true);
        Bitmap bitmapLoadThumbnail2 = BitmapUtils.bitmapLoader.loadThumbnail(B, ThumbnailKind.MEDIUM, true);
        if (bitmapLoadThumbnail == null || bitmapLoadThumbnail2 == null) {
            Logger.warn(this, "BitmapComparator", "One or both bitmaps are null");
            return null;
        }
        if (bitmapLoadThumbnail.getWidth() != bitmapLoadThumbnail2.getWidth() || bitmapLoadThumbnail.getHeight() != bitmapLoadThumbnail2.getHeight()) {
            Logger.warn(this, "BitmapComparator", "Bitmaps have different dimensions");
            return null;
        }
        Logger.i(this, "BitmapComparator", "decode size (" + bitmapLoadThumbnail.getWidth() + "x" + bitmapLoadThumbnail.getHeight() + "), time = " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
        long currentTimeMillis2 = System.currentTimeMillis();
        int width = bitmapLoadThumbnail.getWidth();
        int height = bitmapLoadThumbnail.getHeight();
        // Visited grid indexed [y][x] with one flag per pixel; a pixel is marked once it belongs
        // to a rect, so the outer scan and later fills skip it.
        boolean[][] zArr = new boolean[height][];
        for (int i = 0; i < height; i++) {
            zArr[i] = new boolean[width];
        }
        // Each connected area of differing pixels becomes one bounding rect
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < height; i2++) {
            pixels:
            for (int i3 = 0; i3 < width; i3++) {
                // Only unvisited differing pixels start work. The rect check below is still needed
                // because the fill marks only pixels connected to its seed, so an unmarked
                // differing pixel can sit inside a rect already found.
                if (!zArr[i2][i3] && !isSameColor(bitmapLoadThumbnail.getPixel(i3, i2), bitmapLoadThumbnail2.getPixel(i3, i2))) {
                    for (Rect rect : (ArrayList<Rect>) arrayList) {
                        int i4 = rect.left;
                        // Containment test for a rect with exclusive right and bottom edges: left
                        // <= x < right and top <= y < bottom. A pixel inside is marked and
                        // skipped, so a disconnected speck inside a region never yields a second,
                        // overlapping rect.
                        if (i3 < rect.right && i4 <= i3 && (i4 = rect.top) <= i2) {
                            if (i2 < rect.bottom && i4 <= i2) {
                                zArr[i2][i3] = true;
                                continue pixels;
                            }
                        }
                    }
                    int width2 = bitmapLoadThumbnail.getWidth();
                    int height2 = bitmapLoadThumbnail.getHeight();
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(new Pair(Integer.valueOf(i3), Integer.valueOf(i2)));
                    // Paired offset lists: index k gives the neighbour (x + dx[k], y + dy[k]), so
                    // the fill moves left, right, up and down but never diagonally.
                    List<Integer> listF0 = CollectionsKt.listOf(new Integer[]{-1, 1, 0, 0});
                    List<Integer> listF02 = CollectionsKt.listOf(new Integer[]{0, 0, -1, 1});
                    // Bounding box of the region, starting at the seed pixel: i7..i8 spans x and
                    // i5..i6 spans y, both inclusive.
                    int i5 = i2;
                    int i6 = i5;
                    int i7 = i3;
                    int i8 = i7;
                    // Depth-first fill with an explicit stack, which avoids deep recursion on
                    // large regions. A pixel can be pushed by two neighbours before it is popped,
                    // so the bounds, visited and colour checks are repeated on pop.
                    while (!arrayList2.isEmpty()) {
                        Pair pair = (Pair) CollectionsKt.removeLast(arrayList2);
                        int iIntValue = ((Number) pair.component1()).intValue();
                        int iIntValue2 = ((Number) pair.component2()).intValue();
                        if (iIntValue >= 0 && iIntValue < width2 && iIntValue2 >= 0 && iIntValue2 < height2 && !zArr[iIntValue2][iIntValue] && !isSameColor(bitmapLoadThumbnail.getPixel(iIntValue, iIntValue2), bitmapLoadThumbnail2.getPixel(iIntValue, iIntValue2))) {
                            zArr[iIntValue2][iIntValue] = true;
                            i7 = Math.min(i7, iIntValue);
                            i8 = Math.max(i8, iIntValue);
                            i5 = Math.min(i5, iIntValue2);
                            i6 = Math.max(i6, iIntValue2);
                            int size = listF0.size();
                            for (int i9 = 0; i9 < size; i9++) {
                                int iIntValue3 = listF0.get(i9).intValue() + iIntValue;
                                int iIntValue4 = listF02.get(i9).intValue() + iIntValue2;
                                if (iIntValue3 >= 0 && iIntValue3 < width2 && iIntValue4 >= 0 && iIntValue4 < height2 && !zArr[iIntValue4][iIntValue3] && !isSameColor(bitmapLoadThumbnail.getPixel(iIntValue3, iIntValue4), bitmapLoadThumbnail2.getPixel(iIntValue3, iIntValue4))) {
                                    try {
                                        arrayList2.add(new Pair(Integer.valueOf(iIntValue3), Integer.valueOf(iIntValue4)));
                                    } catch (Exception unused) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Inclusive bounds become a Rect with exclusive right and bottom edges; a
                    // single differing pixel at (3, 2) gives Rect(3, 2, 4, 3).
                    Rect rect2 = (i7 > i8 || i5 > i6) ? null : new Rect(i7, i5, i8 + 1, i6 + 1);
                    if (rect2 != null) {
                        arrayList.add(rect2);
                    }
                }
            }
        }
        Logger.i(this, "BitmapComparator", "rect size before = " + arrayList.size() + " (" + (System.currentTimeMillis() - currentTimeMillis2) + "ms)");
        long currentTimeMillis3 = System.currentTimeMillis();
        // A single rect covering the whole image is replaced by the objects found in only one of the images
        if (arrayList.size() == 1 && ((Rect) arrayList.get(0)).right - ((Rect) arrayList.get(0)).left == bitmapLoadThumbnail.getWidth() && ((Rect) arrayList.get(0)).bottom - ((Rect) arrayList.get(0)).top == bitmapLoadThumbnail.getHeight()) {
            arrayList.remove(0);
            // Object detection runs separately on each thumbnail, with a loader built for that
            // thumbnail's own media item.
            List<ObjectInfo> listF = new DialogBuilder(new ObjectInfoLoader(context, A)).detectObjects(bitmapLoadThumbnail);
            List<ObjectInfo> listF2 = new DialogBuilder(new ObjectInfoLoader(context, B)).detectObjects(bitmapLoadThumbnail2);
            ArrayList arrayList3 = new ArrayList();
            if (listF != null) {
                // An object of A is kept only when no object of B has an equal bound rect, and the
                // second loop does the same from B's side. Objects found in both images with
                // identical bounds are therefore never boxed.
                firstObjects:
                for (ObjectInfo objectInfo : listF) {
                    if (listF2 != null) {
                        if (!listF2.isEmpty()) {
                            for (ObjectInfo otherInfo : listF2) {
                                if (Intrinsics.areEqual(objectInfo.getBoundRect(), otherInfo.getBoundRect())) {
                                    continue firstObjects;
                                }
                            }
                        }
                        arrayList3.add(objectInfo.getBoundRect());
                    }
                }
            }
            if (listF2 != null) {
                secondObjects:
                for (ObjectInfo objectInfo2 : listF2) {
                    if (listF != null) {
                        if (!listF.isEmpty()) {
                            for (ObjectInfo otherInfo : listF) {
                                if (Intrinsics.areEqual(objectInfo2.getBoundRect(), otherInfo.getBoundRect())) {
                                    continue secondObjects;
                                }
                            }
                        }
                        arrayList3.add(objectInfo2.getBoundRect());
                    }
                }
            }
            arrayList.addAll(arrayList3);
            Logger.i(this, "BitmapComparator", "rect size add = " + arrayList.size() + " (" + (System.currentTimeMillis() - currentTimeMillis3) + "ms)");
            currentTimeMillis3 = System.currentTimeMillis();
        }
        // Merge rects lying closer than 5 pixels until no pair is left to merge
        ArrayList arrayList4 = new ArrayList();
        arrayList4.addAll(arrayList);
        boolean z = true;
        // Each pass looks for the first pair to merge, replaces the two with their union at the
        // end of the list and starts over, because removing items shifts the indices being walked.
        // Every merge shrinks the list by one, so the loop ends after a pass with no merge.
        while (z) {
            z = false;
            int size2 = arrayList4.size();
            for (int i10 = 0; i10 < size2; i10++) {
                Rect rect3 = (Rect) arrayList4.get(i10);
                int size3 = arrayList4.size();
                for (int i11 = i10 + 1; i11 < size3; i11++) {
                    Rect rect4 = (Rect) arrayList4.get(i11);
                    // Helpers.scaleWithOffset derives one reference point per rect from its edges.
                    // i12/i13 and i14/i15 are that point's x and y distances from its rect's left
                    // and top edges, and iSqrt/iSqrt2 are the straight-line lengths of those
                    // offsets, truncated to int.
                    Point point = new Point(Helpers.scaleWithOffset(rect3.right, rect3.left, 2, rect3.left), Helpers.scaleWithOffset(rect3.bottom, rect3.top, 2, rect3.top));
                    Point point2 = new Point(Helpers.scaleWithOffset(rect4.right, rect4.left, 2, rect4.left), Helpers.scaleWithOffset(rect4.bottom, rect4.top, 2, rect4.top));
                    int i12 = point.x - rect3.left;
                    int i13 = point.y - rect3.top;
                    int i14 = point2.x - rect4.left;
                    int i15 = point2.y - rect4.top;
                    int iSqrt = (int) Math.sqrt(Math.pow(i12, 2.0d) + Math.pow(i13, 2.0d));
                    int iSqrt2 = (int) Math.sqrt(Math.pow(i14, 2.0d) + Math.pow(i15, 2.0d));
                    // Straight-line distance between the two reference points.
                    double dSqrt = Math.sqrt(Math.pow(Math.abs(point.x - point2.x), 2.0d) + Math.pow(Math.abs(point.y - point2.y), 2.0d));
                    // Flags for rect4 lying wholly left of, right of, above or below rect3.
                    // Horizontal separation is tested first, subtracting both x offsets from the
                    // point distance. Vertical separation uses the y offsets, and overlapping
                    // rects use both diagonal lengths. Example: with x offsets 10 and 20 and
                    // points 33 apart, 33 - 10 - 20 = 3 is under 5, so the rects merge.
                    boolean z2 = rect4.right <= rect3.left && rect4.left <= rect3.left;
                    boolean z3 = rect4.left >= rect3.right && rect4.right >= rect3.right;
                    boolean z4 = rect4.bottom <= rect3.top && rect4.top <= rect3.top;
                    boolean z5 = rect4.top >= rect3.bottom && rect4.bottom >= rect3.bottom;
                    boolean shouldMerge = (z2 || z3) ? dSqrt - i12 - i14 < 5.0d : ((z4 || z5) ? dSqrt - i13 - i15 < 5.0d : dSqrt - iSqrt - iSqrt2 < 5.0d);
                    if (!shouldMerge) {
                        continue;
                    }
                    // Union of the two rects, covering both.
                    Rect rect5 = new Rect(Math.min(rect3.left, rect4.left), Math.min(rect3.top, rect4.top), Math.max(rect3.right, rect4.right), Math.max(rect3.bottom, rect4.bottom));
                    arrayList4.remove(rect3);
                    arrayList4.remove(rect4);
                    arrayList4.add(rect5);
                    z = true;
                    break;
                }
                if (z) {
                    break;
                }
            }
        }
        // Drops repeated rects while keeping first-seen order; Rect equality compares its four
        // coordinates.
        HashSet hashSet = new HashSet();
        ArrayList arrayList5 = new ArrayList();
        for (Object rect6 : arrayList4) {
            if (hashSet.add((Rect) rect6)) {
                arrayList5.add(rect6);
            }
        }
        Logger.i(this, "BitmapComparator", "rect size after = " + arrayList5.size() + " (" + (System.currentTimeMillis() - currentTimeMillis3) + "ms)");
        Logger.i(this, "BitmapComparator", "Bitmaps are identical, time = " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
        Paint paint = new Paint();
        // -65536 is opaque red (0xFFFF0000). STROKE draws only the 5-pixel outline, so the
        // differing content inside stays visible.
        paint.setColor(-65536);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5.0f);
        // Each rect is drawn at the same coordinates on both images, which line up because the
        // thumbnails were checked to share dimensions.
        Bitmap bitmapCopyWithConfig = BitmapUtils2.copyWithConfig(bitmapLoadThumbnail, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCopyWithConfig);
        Bitmap bitmapCopyWithConfig2 = BitmapUtils2.copyWithConfig(bitmapLoadThumbnail2, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmapCopyWithConfig2);
        Iterator it4 = arrayList5.iterator();
        while (it4.hasNext()) {
            Rect rect7 = (Rect) it4.next();
            canvas.drawRect(rect7, paint);
            canvas2.drawRect(rect7, paint);
        }
        return new Pair(bitmapCopyWithConfig, bitmapCopyWithConfig2);
    }

    // Only the RGB channels decide; the alpha difference is not used
    public static boolean isSameColor(int color1, int color2) {
        double dAbs = Math.abs(((color1 >> 24) & 255) - ((color2 >> 24) & 255));
        double dAbs2 = Math.abs(((color1 >> 16) & 255) - ((color2 >> 16) & 255));
        double dAbs3 = Math.abs(((color1 >> 8) & 255) - ((color2 >> 8) & 255));
        double dAbs4 = Math.abs((color1 & 255) - (color2 & 255));
        // Colours match only when red, green and blue are exactly equal. 0xFF102030 and 0x80102030
        // match, while 0xFF102030 and 0xFF102031 differ by one in blue and do not.
        return dAbs2 == 0.0d && dAbs3 == 0.0d && dAbs4 == 0.0d;
    }
}
