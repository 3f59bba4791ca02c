/*
 * Supplies MinimumOrderCardResponseMapper instances through Dagger's Factory interface. On each
 * get call, an ActionMapper and an ErrorLogger are taken from the stored providers and passed to
 * the static newInstance, which builds a new mapper.
 */
package app.network5;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<MinimumOrderCardResponseMapper> {
    private final javax.inject.Provider<ActionMapper> authProvider;
    /**
     * Supplies the ErrorLogger, the mapper's second constructor argument; authProvider supplies
     * the ActionMapper.
     */
    private final javax.inject.Provider<ErrorLogger> tokenProvider;

    public ClientFactory(javax.inject.Provider<ActionMapper> authProvider, javax.inject.Provider<ErrorLogger> tokenProvider) {
        this.authProvider = authProvider;
        this.tokenProvider = tokenProvider;
    }

    public static ClientFactory create(javax.inject.Provider<ActionMapper> authProvider, javax.inject.Provider<ErrorLogger> tokenProvider) {
        return new ClientFactory(authProvider, tokenProvider);
    }

    public static MinimumOrderCardResponseMapper newInstance(ActionMapper actionMapper, ErrorLogger errorLogger) {
        return new MinimumOrderCardResponseMapper(actionMapper, errorLogger);
    }

    @Override
    public MinimumOrderCardResponseMapper get() {
        return newInstance(this.authProvider.get(), this.tokenProvider.get());
    }
}
