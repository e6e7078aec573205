package core;

import kotlin.Lazy;

/**
 * A lazily resolved value (e.g. the store owner of a view model) as the providers read it.
 */
public interface LazyHolder extends Lazy {
    /** The lazy value seen as a LazyHolder. */
    static LazyHolder of(Lazy lazy) {
        if (lazy instanceof LazyHolder) {
            return (LazyHolder) lazy;
        }
        return new LazyHolder() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
