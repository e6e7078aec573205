package app.save;

/** Listener of a save job (see SaveHandler). */
public interface SaveListener {
}
