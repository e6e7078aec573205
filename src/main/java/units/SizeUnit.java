package units;

/**
 * Unit of a file size threshold (the switch tables of app.assistant.support.EnumSwitchMaps).
 */
public enum SizeUnit {
    MB,
    GB
}
