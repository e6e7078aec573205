package app.compat;

import drag.DragCallback;

import entrypoint.EntryPointLookup;

import app.di.SingletonComponentImpl;

import android.content.Context;
import android.graphics.Paint;

import com.samsung.context.sdk.samsunganalytics.internal.sender.c;

import flags.FlagHolder;
import flags.FlagSet;

import java.lang.reflect.Method;

import components.EntryPoint;

public abstract class CompatUtils {
    /**
     * Returns true when no flag value is bound. Otherwise returns the single bound value.
     */
    public static boolean isFragmentContextFixDisabled(Context context) {
        // Throws if the entry point resolves to null
        ((SingletonComponentImpl) (EntryPoint) EntryPointLookup.get(context, EntryPoint.class)).getClass();
        int flagValue = FlagHolder.value;
        FlagSet flags = FlagSet.DEFAULT;
        // The flag may be bound at most once; more bindings fail this check.
        DragCallback.checkState(flags.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) flags.iterator().next();
    }

    public static float getHctStrokeWidth(Paint paint) {
        // The method is looked up reflectively and may not exist on a given device.
        Method method = c.J(Paint.class, "getHCTStrokeWidth");
        if (method != null) {
            Object result = c.Q(paint, method);
            if (result instanceof Float) {
                return ((Number) result).floatValue();
            }
        }
        // A missing method and a non-Float result both yield 0f.
        return 0.0f;
    }
}
