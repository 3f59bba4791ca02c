package app.chat.factory;

import chat.remoteconfig.SafetyAwarenessConfig;
import y63.a_2;
import z53.e_2;

/**
 * Builds ReviewPresenter from the same safety awareness config type that ReviewNotifierFactory
 * uses.
 */
public final class ReviewPresenterFactory implements e_2<ReviewPresenter> {
    private final a_2<SafetyAwarenessConfig> navigatorProvider;

    public ReviewPresenterFactory(a_2<SafetyAwarenessConfig> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static ReviewPresenterFactory create(a_2<SafetyAwarenessConfig> navigatorProvider) {
        return new ReviewPresenterFactory(navigatorProvider);
    }

    public static ReviewPresenter newInstance(SafetyAwarenessConfig safetyAwarenessConfig) {
        return new ReviewPresenter(safetyAwarenessConfig);
    }

    @Override
    public ReviewPresenter get() {
        // A new presenter is created on every call.
        return newInstance(navigatorProvider.get());
    }
}
