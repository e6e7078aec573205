/*
 * Read-only one-receiver property reference whose getter and invoke use the reflected form from
 * the factory's property1.
 */
package app.assistant.util;

public final class PropertyReference1 extends PropertyReference
        implements reflect.KProperty1 {
    public PropertyReference1(reflect.KDeclarationContainer owner, String name, String signature) {
        // The owner must be a ClassHolder or the cast fails; a container that is not a KClass is
        // flagged top-level with flags 1.
        super(TranscodeState.INSTANCE,
                ((ClassHolder) owner).getJClass(),
                name,
                signature,
                !(owner instanceof reflect.KClass) ? 1 : 0);
    }

    @Override
    public final reflect.KCallable computeReflected() {
        return Reflection.factory.property1(this);
    }

    @Override
    public final reflect.PropertyGetter getGetter() {
        return ((reflect.KProperty1) reflectOrSelf()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        // Invokes the getter on a one-element array holding the receiver.
        reflect.PropertyGetter getter = getGetter();
        Object[] args = {receiver};
        return ((jvm.CallableImpl) getter).call(args);
    }
}
