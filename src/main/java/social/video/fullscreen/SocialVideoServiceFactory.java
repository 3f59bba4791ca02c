/*
 * Builds SocialVideoFullScreenFactoryImpl objects, despite this class's name, from a
 * TabOriginMapper provider that is stored at construction and queried on each get(), so every call
 * returns a new implementation.
 */
package social.video.fullscreen;

import app.chat.analytics.TabOriginMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialVideoServiceFactory implements Factory<SocialVideoFullScreenFactoryImpl> {
    private final Provider<TabOriginMapper> provider;

    public SocialVideoServiceFactory(final Provider<TabOriginMapper> provider) {
        this.provider = provider;
    }

    public static SocialVideoServiceFactory create(final Provider<TabOriginMapper> provider) {
        return new SocialVideoServiceFactory(provider);
    }

    public static SocialVideoFullScreenFactoryImpl newInstance(final TabOriginMapper tabOriginMapper) {
        return new SocialVideoFullScreenFactoryImpl(tabOriginMapper);
    }

    @Override
    public SocialVideoFullScreenFactoryImpl get() {
        // Each call gets a TabOriginMapper from the provider and returns a distinct implementation
        // around it.
        return newInstance(this.provider.get());
    }
}
