package app.network5;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import z53.e_2;

/**
 * Builds a MinimumOrderCardResponseMapper from an action mapper and an error logger, resolved on
 * every get().
 */
public final class ClientFactory implements e_2<MinimumOrderCardResponseMapper> {
    private final y63.a_2<ActionMapper> authProvider;
    private final y63.a_2<ErrorLogger> tokenProvider;

    public ClientFactory(y63.a_2<ActionMapper> authProvider, y63.a_2<ErrorLogger> tokenProvider) {
        this.authProvider = authProvider;
        this.tokenProvider = tokenProvider;
    }

    public static ClientFactory create(y63.a_2<ActionMapper> authProvider, y63.a_2<ErrorLogger> tokenProvider) {
        return new ClientFactory(authProvider, tokenProvider);
    }

    /**
     * Arguments are handed to the mapper constructor in this order: action mapper, then error
     * logger.
     */
    public static MinimumOrderCardResponseMapper newInstance(ActionMapper actionMapper, ErrorLogger errorLogger) {
        return new MinimumOrderCardResponseMapper(actionMapper, errorLogger);
    }

    @Override
    public MinimumOrderCardResponseMapper get() {
        // Each call produces a new mapper; sharing depends only on what the providers return.
        return newInstance(this.authProvider.get(), this.tokenProvider.get());
    }
}
