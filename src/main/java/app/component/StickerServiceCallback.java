package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt component holder (dagger.hilt.internal.GeneratedComponentManager) as the app's Hilt
 * screens declare it: generatedComponent() gives their component.
 */
public interface StickerServiceCallback extends GeneratedComponentManager<Object> {
}
