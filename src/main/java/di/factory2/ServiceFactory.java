package di.factory2;

import app.mapping.ActionMapper;
import app.factory.sync.ErrorLogger;
import providers.Provider2;
import injection.Factory;

/**
 * Each get call builds a new InfoPosterCardMapper from freshly requested dependencies; no caching
 * here.
 */
public final class ServiceFactory implements Factory<InfoPosterCardMapper> {
    private final Provider2<ActionMapper> firstProvider;

    private final Provider2<ErrorLogger> secondProvider;

    public ServiceFactory(Provider2<ActionMapper> firstProvider, Provider2<ErrorLogger> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ServiceFactory create(Provider2<ActionMapper> firstProvider, Provider2<ErrorLogger> secondProvider) {
        return new ServiceFactory(firstProvider, secondProvider);
    }

    /**
     * Argument order must match the InfoPosterCardMapper constructor: action mapper, then error
     * logger.
     */
    public static InfoPosterCardMapper newInstance(ActionMapper firstArgument, ErrorLogger secondArgument) {
        return new InfoPosterCardMapper(firstArgument, secondArgument);
    }

    @Override
    public InfoPosterCardMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
