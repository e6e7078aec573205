/*
 * Holds a fixed lookup from short service names to fully qualified class names, filled once in the
 * static initializer when the class loads; the singleton instance carries no state of its own. A
 * name missing from the map yields null from HashMap.get.
 */
package app.assistant2;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public static final java.util.HashMap<String, String> serviceClasses;

    static {
        java.util.HashMap<String, String> small = new java.util.HashMap<>(3);
        small.put("ResizeService", "com.samsung.android.gallery.assistant.app.service.ResizeService");
        small.put("RotateService", "com.samsung.android.gallery.assistant.app.service.RotateService");
        small.put("SavePdfService", "com.samsung.android.gallery.assistant.app.service.SavePdfService");
        small.put("StickerService", "com.samsung.android.gallery.assistant.app.service.StickerService");
        small.put("WatermarkService", "com.samsung.android.gallery.assistant.app.service.WatermarkService");
        serviceClasses = small;
        new java.util.HashMap(2);
        new java.util.HashMap(1);
    }
}
