/*
 * Exposes the shared DefaultSettings instance as an interface constant to implementers.
 */
package app.settings;

public interface SettingsHolder {
    DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
}
