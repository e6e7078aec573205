package app.viewer.util;

/**
 * The viewer's item list as it reads it: the item at a position (datasource.SeekerDataSource).
 */
public interface SeekerDataSource {
    Object getItem(int position);
}
