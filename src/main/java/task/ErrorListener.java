/*
 * Callback for a task that did not succeed, given the exception behind it.
 */
package task;

public interface ErrorListener {
    void onFailure(Exception e);
}
