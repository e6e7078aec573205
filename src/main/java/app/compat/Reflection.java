package app.compat;

import java.lang.reflect.Method;

/** Reflective calls of platform methods that not every device has. */
public final class Reflection {
    private Reflection() {
    }

    /** The public method, or null when the class has none with that name and parameter types. */
    public static Method getMethod(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            return owner.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    /** The method's result, or null when the call fails. */
    public static Object invoke(Object target, Method method, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | IllegalArgumentException | SecurityException e) {
            return null;
        }
    }
}
