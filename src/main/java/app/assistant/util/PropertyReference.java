/*
 * Shared base for property references: it decodes a flags int into top-level and synthetic bits,
 * and defines equality, hashing and text from owner, name, signature and receiver, deferring to
 * the reflected property when one exists.
 */
package app.assistant.util;

import app.util.Helpers;

public abstract class PropertyReference extends AbstractCallableReference implements reflect.KProperty {
    public final boolean isSynthetic;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 1 marks top-level and bit 2 marks synthetic; for example, flags 3 sets both and
        // flags 2 sets only synthetic.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isSynthetic = (flags & 2) == 2;
    }

    @Override
    public final reflect.KCallable getReflected() {
        // Synthetic references never compute a reflected form and stand for themselves.
        return isSynthetic ? this : super.getReflected();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference) other;
            if (getOwner().equals(that.getOwner()) && name.equals(that.name) && signature.equals(that.signature) && Intrinsics.areEqual(receiver, that.receiver)) {
                return true;
            }
            return false;
        } else {
            // Any other property is compared with this reference's reflected form.
            if (other instanceof reflect.KProperty) {
                return other.equals(getReflected());
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash; references that are equal share owner, name and
        // signature, so their hashes still agree.
        return Helpers.hashScale(getOwner().hashCode() * 31, 31, name) + signature.hashCode();
    }

    @Override
    public final reflect.KProperty reflectOrSelf() {
        if (isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        reflect.KCallable r = getReflected();
        // Getting this reference back means the factory gave no real reflection, and that is
        // reported as a ReflectionError.
        if (r != this) {
            return (reflect.KProperty) r;
        }
        throw new core.ReflectionError(1);
    }

    @Override
    public final String toString() {
        reflect.KCallable r = getReflected();
        if (r != this) {
            return r.toString();
        }
        return Helpers.appendTwo(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
