package app.activity.setting;

/**
 * The Hilt component of SettingActivity (what its generatedComponent() returns); SettingActivity has no injected
 * members, so it declares none.
 */
public interface SettingComponent {
}
