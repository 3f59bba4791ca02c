/*
 * Creates a ReviewNotifier on each get() call, passing it the SafetyAwarenessConfig returned by
 * the stored provider.
 */
package app.chat.factory;

import chat.remoteconfig.SafetyAwarenessConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReviewNotifierFactory implements Factory<ReviewNotifier> {
    /**
     * Holds the SafetyAwarenessConfig provider, which supplies the only input a ReviewNotifier
     * receives here.
     */
    private final Provider<SafetyAwarenessConfig> navigatorProvider;

    public ReviewNotifierFactory(Provider<SafetyAwarenessConfig> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static ReviewNotifierFactory create(Provider<SafetyAwarenessConfig> navigatorProvider) {
        return new ReviewNotifierFactory(navigatorProvider);
    }

    /**
     * Callable directly when a config instance is already available.
     */
    public static ReviewNotifier newInstance(SafetyAwarenessConfig safetyAwarenessConfig) {
        return new ReviewNotifier(safetyAwarenessConfig);
    }

    @Override
    public ReviewNotifier get() {
        return newInstance(navigatorProvider.get());
    }
}
