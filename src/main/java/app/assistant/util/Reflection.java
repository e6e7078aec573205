package app.assistant.util;

import jvm.ReflectionFactoryImpl;

public abstract class Reflection {
    /**
     * Chosen once at class load and shared by every reference.
     */
    public static final ReflectionFactory factory = createKotlinFactory();

    private static ReflectionFactory createKotlinFactory() {
        ReflectionFactory factory = null;
        // Falls back to the plain factory below when the full implementation cannot be used
        try {
            // Only ClassCastException, InstantiationException and IllegalAccessException lead to
            // the fallback; any other error escapes from class initialisation.
            factory = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
        } catch (ClassCastException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        return factory;
    }
}
