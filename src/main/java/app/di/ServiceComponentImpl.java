package app.di;

import com.samsung.android.gallery.assistant.app.service.StickerService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import di.StickerService_GeneratedInjector;

/**
 * The service component that a Hilt service's generatedComponent() returns. StickerService has no
 * injected members, so its injection does nothing.
 */
public final class ServiceComponentImpl implements StickerService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public void injectStickerService(StickerService stickerService) {
    }
}
