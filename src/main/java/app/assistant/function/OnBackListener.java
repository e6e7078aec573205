package app.assistant.function;

import kotlin.jvm.functions.Function0;

/**
 * An action run on a (debounced) click or back press; its result is ignored.
 */
public interface OnBackListener extends Function0 {
}
