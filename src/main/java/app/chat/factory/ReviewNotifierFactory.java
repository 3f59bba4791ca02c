package app.chat.factory;

import chat.remoteconfig.SafetyAwarenessConfig;
import y63.a_2;
import z53.e_2;

/**
 * Builds ReviewNotifier from the safety awareness config, which is held in the field named
 * navigatorProvider.
 */
public final class ReviewNotifierFactory implements e_2<ReviewNotifier> {
    private final a_2<SafetyAwarenessConfig> navigatorProvider;

    public ReviewNotifierFactory(a_2<SafetyAwarenessConfig> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static ReviewNotifierFactory create(a_2<SafetyAwarenessConfig> navigatorProvider) {
        return new ReviewNotifierFactory(navigatorProvider);
    }

    public static ReviewNotifier newInstance(SafetyAwarenessConfig safetyAwarenessConfig) {
        return new ReviewNotifier(safetyAwarenessConfig);
    }

    @Override
    public ReviewNotifier get() {
        // The config is fetched again on every call.
        return newInstance(navigatorProvider.get());
    }
}
