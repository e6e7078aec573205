/*
 * A function that also reports its arity; the plain factory's lambda renderer takes this type.
 */
package app.assistant.util;

public interface FunctionWithArity extends core.Function {
    public int getArity();
}
