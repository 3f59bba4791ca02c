/*
 * Produces OpeningHoursFormatter objects from a Clock2 and a StringResolver. get() resolves the
 * clock first and the resolver second, then passes them to newInstance, which also serves callers
 * that already hold both.
 */
package app.state3;

import app.ui.Clock2;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatStateFactory implements Factory<OpeningHoursFormatter> {
    /**
     * Provides the Clock2, the formatter's first argument.
     */
    private final Provider<Clock2> repositoryProvider;
    /**
     * Provides the StringResolver, its second argument.
     */
    private final Provider<StringResolver> sessionProvider;

    public ChatStateFactory(Provider<Clock2> repositoryProvider, Provider<StringResolver> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ChatStateFactory create(Provider<Clock2> repositoryProvider, Provider<StringResolver> sessionProvider) {
        return new ChatStateFactory(repositoryProvider, sessionProvider);
    }

    public static OpeningHoursFormatter newInstance(Clock2 clock, StringResolver stringResolver) {
        return new OpeningHoursFormatter(clock, stringResolver);
    }

    @Override
    public OpeningHoursFormatter get() {
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
