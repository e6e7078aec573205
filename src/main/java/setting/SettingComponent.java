package setting;

/**
 * SettingActivity's generated injector as the activity component declares it; SettingActivity
 * casts its component to app.activity.setting.SettingComponent, which this extends. No injected
 * members.
 */
public interface SettingComponent extends app.activity.setting.SettingComponent {
}
