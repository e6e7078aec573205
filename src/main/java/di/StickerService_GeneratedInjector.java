package di;

import com.samsung.android.gallery.assistant.app.service.StickerService;

/**
 * Hilt's member injector of StickerService, implemented by the service component that
 * StickerService.generatedComponent() returns.
 */
public interface StickerService_GeneratedInjector {
    void injectStickerService(StickerService stickerService);
}
