package functions;

import java.util.function.Function;

/**
 * A function from one object to another, handed to the multi-object view manager.
 */
public interface ObjectFunction extends Function<Object, Object> {
}
