package app.di;

import di.GalleryAssistantApplicationInjector;

/**
 * The member injector of the application class as the singleton component declares it; the
 * application casts its component to di.GalleryAssistantApplicationInjector, which this extends.
 */
public interface ApplicationInjector extends GalleryAssistantApplicationInjector {
}
