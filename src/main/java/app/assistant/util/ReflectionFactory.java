/*
 * Fallback reflection factory: property, function and type requests return their argument
 * unchanged, and class or package requests get lightweight wrappers.
 */
package app.assistant.util;

public class ReflectionFactory {
    public reflect.KFunction reflectFunction(ResolutionDimension lambda) {
        return lambda;
    }

    public reflect.KClass createClassReference(Class cls) {
        return new ClassReference(cls);
    }

    public reflect.KDeclarationContainer createPackage(Class jClass, String moduleName) {
        return new ClassReferenceImpl(jClass, moduleName);
    }

    public String renderLambdaToString(FunctionWithArity lambda) {
        // Uses the text of the first generic interface, so a class with none throws
        // ArrayIndexOutOfBoundsException. The 21-character package prefix is dropped; for example,
        // "kotlin.jvm.functions.Function1<A, B>" becomes "Function1<A, B>".
        String base = lambda.getClass().getGenericInterfaces()[0].toString();
        if (base.startsWith("kotlin.jvm.functions.")) {
            base = base.substring(21);
        }
        return base;
    }

    public String renderFunctionToString(Lambda function) {
        return renderLambdaToString(function);
    }

    public reflect.KProperty1 property1(PropertyReference1 computedProperty) {
        return computedProperty;
    }

    public reflect.KMutableProperty1 mutableProperty(MutablePropertyReference1 mutableProperty) {
        return mutableProperty;
    }

    public reflect.ReflectedType createKotlinType(types.ReflectedTypeImpl type) {
        return type;
    }
}
