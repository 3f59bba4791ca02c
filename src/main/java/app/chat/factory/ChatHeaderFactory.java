/*
 * Dagger factory for ShouldBlockPhoneNumberMessage, built from a SafetyAwarenessConfig and a
 * PatternMatcher taken from two providers.
 */
package app.chat.factory;

import chat.remoteconfig.SafetyAwarenessConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatHeaderFactory implements Factory<ShouldBlockPhoneNumberMessage> {
    private final Provider<SafetyAwarenessConfig> provider;
    private final Provider<PatternMatcher> secondProvider;

    public ChatHeaderFactory(Provider<SafetyAwarenessConfig> provider, Provider<PatternMatcher> provider2) {
        this.provider = provider;
        this.secondProvider = provider2;
    }

    public static ChatHeaderFactory create(Provider<SafetyAwarenessConfig> provider, Provider<PatternMatcher> provider2) {
        return new ChatHeaderFactory(provider, provider2);
    }

    /**
     * Argument order matches the constructor of the produced type: config first, matcher second.
     */
    public static ShouldBlockPhoneNumberMessage newInstance(SafetyAwarenessConfig safetyAwarenessConfig, PatternMatcher patternMatcher) {
        return new ShouldBlockPhoneNumberMessage(safetyAwarenessConfig, patternMatcher);
    }

    @Override
    public ShouldBlockPhoneNumberMessage get() {
        // Resolves both providers on every call, config before matcher, and returns a new instance
        // each time.
        return newInstance(this.provider.get(), this.secondProvider.get());
    }
}
