/*
 * Base for callable references that record an owner class, name, signature, receiver and top-level
 * flag, and hand the real work to a reflected form. Subclasses supply computeReflected and
 * reflectOrSelf; call routes through reflectOrSelf, and getReflected caches what computeReflected
 * returns.
 */
package app.assistant.util;

import java.io.Serializable;

public abstract class AbstractCallableReference implements reflect.KCallable, Serializable {

    public static final int NO_RECEIVER = 0;
    public final Object receiver;
    /**
     * Transient, so a deserialized instance starts with null here and computes the reflected form
     * again on its first getReflected call.
     */
    public transient reflect.KCallable reflected;

    public final String name;
    public final Class owner;
    public final String signature;
    public final boolean isTopLevel;

    public AbstractCallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    @Override
    public final Object call(Object... args) {
        return reflectOrSelf().call(args);
    }

    public reflect.KCallable getReflected() {
        reflect.KCallable r = reflected;
        if (r == null) {
            r = computeReflected();
            reflected = r;
        }
        return r;
    }

    public abstract reflect.KCallable computeReflected();

    @Override
    public String getName() {
        return name;
    }

    /**
     * A null owner gives null; top-level owners become a package container with an empty module
     * name, and all others become a class reference.
     */
    public reflect.KDeclarationContainer getOwner() {
        if (owner == null) return null;
        if (isTopLevel) {
            return Reflection.factory.createPackage(owner, "");
        }
        return Reflection.factory.createClassReference(owner);
    }

    public abstract reflect.KCallable reflectOrSelf();

    public String getSignature() {
        return signature;
    }
}
