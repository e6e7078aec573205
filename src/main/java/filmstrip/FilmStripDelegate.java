package filmstrip;

/** A presenter of the viewer screen (with the pager and the film strip): fragment() is that screen. */
public interface FilmStripDelegate {
    Object fragment();
}
