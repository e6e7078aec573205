package app.session;

/** The owner of a session (the component that started it and receives its results). */
public interface SessionHost {
}
