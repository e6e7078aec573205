/*
 * Collects small static helpers: guards that throw, integer arithmetic, string building in fixed
 * orders, filling maps, one-element service iterators, logging and failing a task. The class has
 * no fields, so the methods share no state and can be called in any order.
 */
package app.util;

import kotlin.coroutines.CoroutineContext.Element;

import app.assistant.action2.AppEvent;

import app.check.Checkable;
import kotlin.jvm.internal.Intrinsics;

import app.provider.AltProvider;
import app.provider.MainProvider;

import app.tag.TaggedValue;

import kotlin.jvm.internal.ReflectionFactory;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.samsung.android.ocr.MOCRLang$1;
import com.samsung.android.ocr.MOCRLog;
import com.samsung.android.sdk.scs.base.ResultException;
import com.samsung.android.sdk.scs.base.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class Helpers {

    /**
     * Checks the five arguments in order and throws NullPointerException at the first null one.
     */
    public static void requireAllNonNull(Checkable first, Checkable second, Checkable third, Checkable fourth, Checkable fifth) {
        Intrinsics.checkNotNull(first);
        Intrinsics.checkNotNull(second);
        Intrinsics.checkNotNull(third);
        Intrinsics.checkNotNull(fourth);
        Intrinsics.checkNotNull(fifth);
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sumOfFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * Returns an iterator over a one-element list holding a new MainProvider. Any failure while
     * building it is rethrown as a ServiceConfigurationError with the same message and cause.
     */
    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new MainProvider()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Passes only for null, and any non-null object throws ClassCastException.
     */
    public static void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Integer division truncates toward zero: (10, 3, 2, 1) gives (7 / 2) + 1 = 4, and an i3 of
     * zero throws ArithmeticException.
     */
    public static int scaleWithOffset(int i, int i2, int i3, int i4) {
        return ((i - i2) / i3) + i4;
    }

    /**
     * Adds i to the string's hash code and multiplies by i2, wrapping on overflow. For "a" (hash
     * 97), i 1 and i2 2 the result is 196, and a null str throws NullPointerException.
     */
    public static int hashScale(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Builds an intent with action str that only resolves to components in package str2.
     */
    public static Intent intentWithPackage(String str, String str2) {
        Intent intent = new Intent(str);
        intent.setPackage(str2);
        return intent;
    }

    public static TaggedValue createTaggedValue(String str, String str2) {
        new TaggedValue(str);
        return new TaggedValue(str2);
    }

    public static String concatIntSuffix(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Gives str, then i, then str2; for example, ("x=", 5, ";") yields "x=5;".
     */
    public static String concatIntAround(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Mutates the caller's builder by appending the Kotlin class for cls, then returns the
     * builder's whole text, not just the appended part.
     */
    public static String appendClassName(ReflectionFactory reflection, Class cls, StringBuilder sb) {
        sb.append(reflection.getOrCreateKotlinClass(cls));
        return sb.toString();
    }

    public static String concatClassName(Class cls, String str) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static String concatObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * Puts str2 between the two ints; for example, ("size ", 3, 4, "x") yields "size 3x4".
     */
    public static String concatIntPair(String str, int i, int i2, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatFragment(String str, Fragment value, String str2) {
        return new StringBuilder(str).append(value).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder itself so the caller can keep appending.
     */
    public static StringBuilder newBuilderWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Logs str followed by str2 under tag str3, then returns a new builder seeded with str4, which
     * holds none of the logged text.
     */
    public static StringBuilder logAndNewBuilder(String str, String str2, String str3, String str4) {
        MOCRLog.d(str3, new StringBuilder(str).append(str2).toString());
        return new StringBuilder(str4);
    }

    public static Iterator serviceIteratorAlt() {
        try {
            return Arrays.asList(new AltProvider()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Same value-before-key argument order as putTwoInHashMap, applied to an MOCRLang$1 map.
     */
    public static void putTwoEntries(int i, MOCRLang$1 langMap, String str, int i2, String str2) {
        langMap.put(str, i);
        langMap.put(str2, i2);
    }

    /**
     * Fails the task source with a ResultException that carries code i and message str.
     */
    public static void setResultException(int i, String str, TaskCompletionSource taskCompletionSource) {
        taskCompletionSource.setException(new ResultException(i, str));
    }

    /**
     * Logs str followed by i at debug level under tag str2.
     */
    public static void logDebugWithInt(int i, String str, String str2) {
        Log.d(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Takes each value before its key, and the ints are boxed to Integer; LayoutIds passes the
     * resource id first and the layout tag second.
     */
    public static void putTwoInHashMap(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    /**
     * Same rule as requireNullObject: null passes and anything else throws ClassCastException.
     */
    public static void requireNullGroup(Element element) {
        if (element != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullDialog(AppEvent appEvent) {
        if (appEvent != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws ClassCastException whatever obj is, null included.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Appends i, str, i2 and str2 in that order to the caller's builder and returns nothing; for
     * example, (2, "/", 5, " pages") adds "2/5 pages".
     */
    public static void appendFivePart(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /** str followed by obj: (tag, "Invalid tag: ") gives "Invalid tag: " + tag. */
    public static String concat(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * Puts obj between str and str2, and a null obj appears as "null".
     */
    public static String concat(String str, Object obj, String str2) {
        return new StringBuilder(str).append(obj).append(str2).toString();
    }

    /** Always throws: an element of a type the caller cannot handle. */
    public static void throwUnexpected(Object obj) {
        throw new ClassCastException();
    }
}
