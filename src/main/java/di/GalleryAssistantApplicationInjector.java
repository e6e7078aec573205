package di;

import com.samsung.android.gallery.assistant.app.GalleryAssistantApplication;

/**
 * Hilt's member injector of the application class, implemented by the singleton component.
 */
public interface GalleryAssistantApplicationInjector {
    void injectGalleryAssistantApplication(GalleryAssistantApplication application);
}
