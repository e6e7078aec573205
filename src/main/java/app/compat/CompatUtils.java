/*
 * Two static helpers. One reads the Hilt fragment-context-fix flag through the application's entry
 * point. The other reads a Paint stroke width through reflection and falls back to zero.
 */
package app.compat;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.EntryPoints;

import app.di.SingletonComponentImpl;

import android.content.Context;
import android.graphics.Paint;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import java.lang.reflect.Method;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

public abstract class CompatUtils {
    public static boolean isFragmentContextFixDisabled(Context context) {
        // Throws if the entry point resolves to null
        FragmentGetContextFixEntryPoint entryPoint = EntryPointAccessors.fromApplication(context, FragmentGetContextFixEntryPoint.class);
        Set flags = entryPoint.getDisableFragmentGetContextFix();
        // At most one binding is allowed; with two or more bound values, checkState throws
        // IllegalStateException.
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // When no value is bound, the method returns true.
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) flags.iterator().next();
    }

    public static float getHctStrokeWidth(Paint paint) {
        Method method = Reflection.getMethod(Paint.class, "getHCTStrokeWidth");
        if (method != null) {
            Object result = Reflection.invoke(paint, method);
            // A missing method and a non-Float result both fall through to 0.0f.
            if (result instanceof Float) {
                return ((Number) result).floatValue();
            }
        }
        return 0.0f;
    }
}
