/*
 * Builds a CheckoutProcessorConfigurationRepository from three parts: a
 * CheckoutProcessorConfigResultSource, a CheckoutProcessorConfigDataSource and a
 * CheckoutProcessorErrorListener. create() keeps their providers. get() resolves them in that
 * order, and newInstance() calls the repository constructor with them in the same positions.
 */
package app.session.factory2;

import dagger.internal.Factory;
import checkout.errors.CheckoutProcessorErrorListener;
import javax.inject.Provider;
import app.order.factory3.CheckoutProcessorConfigDataSource;
import app.order.factory3.CheckoutProcessorConfigResultSource;

public final class SessionFactory implements Factory<CheckoutProcessorConfigurationRepository> {
    /**
     * Supplies the result source, which becomes the repository's first constructor argument.
     */
    private final Provider<CheckoutProcessorConfigResultSource> sessionProvider;
    private final Provider<CheckoutProcessorConfigDataSource> configProvider;
    /**
     * Supplies the error listener, which is passed last to the repository constructor.
     */
    private final Provider<CheckoutProcessorErrorListener> storeProvider;

    public SessionFactory(Provider<CheckoutProcessorConfigResultSource> sessionProvider, Provider<CheckoutProcessorConfigDataSource> configProvider, Provider<CheckoutProcessorErrorListener> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public CheckoutProcessorConfigurationRepository get() {
        // Each call resolves all three providers again and returns a new repository; a provider
        // that throws stops construction before the constructor runs.
        return newInstance(this.sessionProvider.get(), this.configProvider.get(), this.storeProvider.get());
    }

    public static CheckoutProcessorConfigurationRepository newInstance(CheckoutProcessorConfigResultSource session, CheckoutProcessorConfigDataSource config, CheckoutProcessorErrorListener store) {
        return new CheckoutProcessorConfigurationRepository(session, config, store);
    }

    public static SessionFactory create(Provider<CheckoutProcessorConfigResultSource> sessionProvider, Provider<CheckoutProcessorConfigDataSource> configProvider, Provider<CheckoutProcessorErrorListener> storeProvider) {
        return new SessionFactory(sessionProvider, configProvider, storeProvider);
    }
}
