package alignment;

import K6.a_2;

import com.samsung.context.sdk.samsunganalytics.internal.sender.c;

public enum Alignment
{
    LEFT, CENTER, RIGHT, MIXED;

    /**
     * Created once at class initialization from values(), in declaration order.
     */
    private static final a_2 ENTRIES = c.s(values());
}
