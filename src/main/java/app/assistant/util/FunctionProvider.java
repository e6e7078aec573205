/*
 * Lets an object hand out a core.Function through getFunction.
 */
package app.assistant.util;

public interface FunctionProvider {
    public core.Function getFunction();
}
