/*
 * Supplies InfoPosterCardMapper to Dagger from an ActionMapper provider and an ErrorLogger
 * provider. The providers are stored at construction and queried only in get(). get() routes
 * through the static newInstance, so both paths build the mapper identically.
 */
package di.factory2;

import app.mapping.ActionMapper;
import app.factory.sync.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<InfoPosterCardMapper> {
    private final Provider<ActionMapper> firstProvider;

    private final Provider<ErrorLogger> secondProvider;

    public ServiceFactory(Provider<ActionMapper> firstProvider, Provider<ErrorLogger> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ServiceFactory create(Provider<ActionMapper> firstProvider, Provider<ErrorLogger> secondProvider) {
        return new ServiceFactory(firstProvider, secondProvider);
    }

    public static InfoPosterCardMapper newInstance(ActionMapper firstArgument, ErrorLogger secondArgument) {
        return new InfoPosterCardMapper(firstArgument, secondArgument);
    }

    /**
     * Resolves both providers on every call, so each call yields a separately constructed mapper.
     */
    @Override
    public InfoPosterCardMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
