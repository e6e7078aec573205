/*
 * Hands a film strip's items, style, item ratio and mode to its view.
 */
package app.ui.filmstrip;

import java.util.List;

public interface FilmStripUpdater {
    void update(List list, StripStyle value, float f, int mode, float f2);
}
