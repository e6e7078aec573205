/*
 * Value key for a reflected method built from its name, return type and parameter types. Two
 * Method objects with the same shape compare equal and hash alike even if they come from different
 * classes. The Method itself is kept but plays no part in equality.
 */
package app.reflect;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodSignature {
    public final String name;
    public final Class<?>[] parameterTypes;
    public final Class<?> returnType;

    public final Method method;

    public MethodSignature(Method method) {
        this.method = method;
        this.name = method.getName();
        this.parameterTypes = method.getParameterTypes();
        this.returnType = method.getReturnType();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MethodSignature && (
                this.name.equals(((MethodSignature)other).name) &&
                this.returnType.equals(((MethodSignature)other).returnType) &&
                Arrays.equals(this.parameterTypes, ((MethodSignature)other).parameterTypes));
    }

    @Override
    public final int hashCode() {
        // Folds in the three parts that equals compares, multiplying by 32 before each, so equal
        // signatures always get equal hashes.
        int hash = 17;
        hash = hash * 32 + name.hashCode();
        hash = hash * 32 + returnType.hashCode();
        hash = hash * 32 + Arrays.hashCode(parameterTypes);
        return hash;
    }
}
