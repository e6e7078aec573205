/*
 * A declaration container that can hand back the Java class it wraps.
 */
package app.assistant.util;

public interface ClassHolder extends reflect.KDeclarationContainer {
    public Class getJClass();
}
