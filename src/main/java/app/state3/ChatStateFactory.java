package app.state3;

import app.ui.Clock2;
import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;

/**
 * Builds OpeningHoursFormatter from a clock and a string resolver, despite the names of the
 * provider fields.
 */
public final class ChatStateFactory implements e_2<OpeningHoursFormatter> {
    private final a_2<Clock2> repositoryProvider;
    private final a_2<StringResolver> sessionProvider;

    public ChatStateFactory(a_2<Clock2> repositoryProvider, a_2<StringResolver> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ChatStateFactory create(a_2<Clock2> repositoryProvider, a_2<StringResolver> sessionProvider) {
        return new ChatStateFactory(repositoryProvider, sessionProvider);
    }

    public static OpeningHoursFormatter newInstance(Clock2 clock, StringResolver stringResolver) {
        return new OpeningHoursFormatter(clock, stringResolver);
    }

    @Override
    public OpeningHoursFormatter get() {
        // Both dependencies are fetched again on every call.
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
