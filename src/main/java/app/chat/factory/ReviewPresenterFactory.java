/*
 * Builds ReviewPresenter instances, each given the SafetyAwarenessConfig that the provider yields
 * at the time of the get() call.
 */
package app.chat.factory;

import chat.remoteconfig.SafetyAwarenessConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReviewPresenterFactory implements Factory<ReviewPresenter> {
    /**
     * Provides the SafetyAwarenessConfig; the factory keeps no other state.
     */
    private final Provider<SafetyAwarenessConfig> navigatorProvider;

    public ReviewPresenterFactory(Provider<SafetyAwarenessConfig> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static ReviewPresenterFactory create(Provider<SafetyAwarenessConfig> navigatorProvider) {
        return new ReviewPresenterFactory(navigatorProvider);
    }

    public static ReviewPresenter newInstance(SafetyAwarenessConfig safetyAwarenessConfig) {
        return new ReviewPresenter(safetyAwarenessConfig);
    }

    @Override
    public ReviewPresenter get() {
        // Makes one provider lookup and one new presenter per call.
        return newInstance(navigatorProvider.get());
    }
}
