package listdata;

/**
 * A list value handed out by a provider; a wrapper around another one can be unwrapped.
 */
public interface SupportListData {
}
