package function;

import touch.TouchDelegateBuilder;

/**
 * A step that adds touch areas to, or installs, a touch delegate being built.
 */
public interface TouchAreaConsumer {
    void accept(TouchDelegateBuilder builder);
}
