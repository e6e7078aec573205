package launch;

import app.activity.launch.MainComponent;

/**
 * MainActivity's generated injector as the activity component declares it; MainActivity casts its
 * component to app.activity.launch.MainComponent, which this extends. No injected members.
 */
public interface LaunchComponent extends MainComponent {
}
