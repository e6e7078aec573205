/*
 * Interface with one method, create, returning an object; createPool takes one.
 */
package app.media5;

public interface Factory {
    Object create();
}
