package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback (a Kotlin () -> Unit) as the app's lambdas implement it.
 */
public interface OnBackListener extends Function0 {
}
