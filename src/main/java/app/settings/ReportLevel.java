/*
 * Three report levels, each carrying a lowercase text description, plus a static companion
 * instance.
 */
package app.settings;

public enum ReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");
    
    public static final ReportLevelCompanion Companion = new ReportLevelCompanion();
    private final String description;

    private ReportLevel(String str) {
        this.description = str;
    }
}
