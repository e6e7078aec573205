/*
 * Mutable one-receiver property reference; its getter, setter and invoke all go through the
 * reflected form that the factory's mutableProperty returns.
 */
package app.assistant.util;

public final class MutablePropertyReference1 extends PropertyReference
        implements reflect.KMutableProperty1, reflect.KMutableProperty {
    public MutablePropertyReference1(reflect.KClass owner, String name, String signature) {
        super(TranscodeState.INSTANCE,
                ((ClassHolder) owner).getJClass(),
                name,
                signature,
                !(owner instanceof reflect.KClass) ? 1 : 0);
    }

    /**
     * Flags 0 mark the reference as neither top-level nor synthetic.
     */
    public MutablePropertyReference1(Class owner, String name, String signature) {
        super(TranscodeState.INSTANCE, owner, name, signature, 0);
    }


    @Override
    public final reflect.KCallable computeReflected() {
        // The plain ReflectionFactory returns this reference itself, so reflectOrSelf then throws
        // ReflectionError; only a fuller factory yields a usable getter or setter.
        return Reflection.factory.mutableProperty(this);
    }

    @Override
    public final reflect.PropertySetter getSetter() {
        return ((reflect.KMutableProperty1) reflectOrSelf()).getSetter();
    }

    @Override
    public final reflect.PropertyGetter getGetter() {
        return ((reflect.KMutableProperty1) reflectOrSelf()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        // Calls the getter with a one-element argument array holding the receiver; the getter must
        // be a jvm.CallableImpl or the cast fails.
        reflect.PropertyGetter getter = getGetter();
        Object[] args = {receiver};
        return ((jvm.CallableImpl) getter).call(args);
    }
}
