/*
 * Holds one SupportListData and hands it back through unwrap; the wrapped value may itself be a
 * wrapper.
 */
package listdata;

/**
 * A SupportListData that wraps another one.
 */
public class SupportListDataWrapper implements SupportListData {
    public final SupportListData wrapped;

    public SupportListDataWrapper(SupportListData wrapped) {
        this.wrapped = wrapped;
    }

    public SupportListData unwrap() {
        return this.wrapped;
    }
}
