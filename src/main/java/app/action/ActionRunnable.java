package app.action;

/** A unit of work run by an activity or action (see app.activity.launch.ActivityTask). */
public interface ActionRunnable extends Runnable {
}
