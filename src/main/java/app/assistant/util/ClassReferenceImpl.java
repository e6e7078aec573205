/*
 * Package-level container returned by the plain reflection factory, holding only the Java class;
 * equality, hashing and text all go through that class.
 */
package app.assistant.util;

public final class ClassReferenceImpl implements ClassHolder {
    public final Class jClass;

    public ClassReferenceImpl(Class jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when they wrap classes equal under Intrinsics.areEqual, which
        // keeps equals consistent with the class-based hashCode.
        return (other instanceof ClassReferenceImpl)
                &&
                Intrinsics.areEqual(jClass, ((ClassReferenceImpl) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
