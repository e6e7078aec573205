/*
 * Shared helpers and state for the assistant screens: view-centre and touch hit-testing, a
 * file-exists check, and a date-time string used as the default PDF session name. The class also
 * holds byte-size limits and static ImageFileUtils and SefDataWriter instances. enabled and
 * resetTimer are shared with ResetTimer, whose onFinish sets enabled back to true and clears the
 * timer.
 */
package app.assistant.support;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.util.Helpers;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class MiscUtils {
    public static final int LARGE_SIZE_LIMIT;
    public static final int MEDIUM_SIZE_LIMIT;
    public static final int SMALL_SIZE_LIMIT;
    /**
     * Set back to true by ResetTimer.onFinish.
     */
    public static boolean enabled = true;
    public static final ImageFileUtils primaryHolder = new ImageFileUtils();
    public static final Object lock = new Object();
    public static final ImageFileUtils secondaryHolder = new ImageFileUtils();
    public static final ImageFileUtils tertiaryHolder = new ImageFileUtils();
    /** The file helper the non-destructive edit backup uses (the primary one). */
    public static final ImageFileUtils imageFileUtils = primaryHolder;
    public static final SefDataWriter sefWriter = new SefDataWriter();
    /**
     * The running ResetTimer, if any; ResetTimer.onFinish sets this back to null.
     */
    public static CountDownTimer resetTimer;

    public static final PointF getCenterPoint(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Centre of the content box: left padding plus half of the width minus both horizontal
        // paddings, and the same vertically. For example, width 200 with left padding 10 and right
        // padding 30 gives 10 + (200 - 30 - 10) / 2 = 90. Integer division runs before the float
        // conversion, so odd spans round down.
        return new PointF(view.getPaddingLeft() + ((view.getWidth() - view.getPaddingRight()) - view.getPaddingLeft()) / 2, view.getPaddingTop() + ((view.getHeight() - view.getPaddingBottom()) - view.getPaddingTop()) / 2);
    }

    public static boolean isTouchInside(ImageView imageView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        boolean z = false;
        if (imageView != null) {
            Rect rect = new Rect();
            // Compares the view's visible rectangle in screen coordinates with the event's raw
            // screen coordinates, truncated to int, so both are in the same space; a null view
            // returns false.
            imageView.getGlobalVisibleRect(rect);
            z = rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        }
        return z;
    }

    /** Whether a file exists at the path (false for a null or empty path). */
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new java.io.File(path).exists();
    }

    public static String buildTimestamp() {
        StringBuilder datetime = new StringBuilder();
        long value = System.currentTimeMillis();
        Date date = new Date(value);
        // Date counts years from 1900 and months from 0, hence the offsets. The string is year,
        // month and day, an underscore, then hour, minute and second. Values below 10 (below 1000
        // for the year) go through Helpers.concatIntSuffix with "0".
        int year = date.getYear() + 1900;
        int month = date.getMonth() + 1;
        int day = date.getDate();
        datetime.append(year < 1000 ? Helpers.concatIntSuffix(year, "0") : Integer.valueOf(year)).append(month < 10 ? Helpers.concatIntSuffix(month, "0") : Integer.valueOf(month)).append(day < 10 ? Helpers.concatIntSuffix(day, "0") : Integer.valueOf(day));
        datetime.append("_");
        int hour = date.getHours();
        int minute = date.getMinutes();
        int seconds = date.getSeconds();
        datetime.append(hour < 10 ? Helpers.concatIntSuffix(hour, "0") : Integer.valueOf(hour)).append(minute < 10 ? Helpers.concatIntSuffix(minute, "0") : Integer.valueOf(minute)).append(seconds < 10 ? Helpers.concatIntSuffix(seconds, "0") : Integer.valueOf(seconds));
        return datetime.toString();
    }

    static {
        // LARGE_SIZE_LIMIT is 104,857,600 bytes (100 × 1024 × 1024), MEDIUM_SIZE_LIMIT is half of
        // that (52,428,800), and SMALL_SIZE_LIMIT is 1,048,576.
        int i = (1024 * 1024) * 100;
        LARGE_SIZE_LIMIT = i;
        MEDIUM_SIZE_LIMIT = i / 2;
        SMALL_SIZE_LIMIT = (1024 * 1024) * 1;
    }
}
