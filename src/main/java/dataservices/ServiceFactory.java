/*
 * Creates a GenericDialogRequestMapper on each get(), giving it the StringResolver that the stored
 * provider returns at that moment.
 */
package dataservices;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<GenericDialogRequestMapper> {
    /**
     * Supplies the StringResolver that is the mapper's only constructor argument.
     */
    private final Provider<StringResolver> serviceProvider;

    public ServiceFactory(Provider<StringResolver> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory create(Provider<StringResolver> serviceProvider) {
        return new ServiceFactory(serviceProvider);
    }

    public static GenericDialogRequestMapper newInstance(StringResolver service) {
        return new GenericDialogRequestMapper(service);
    }

    @Override
    public GenericDialogRequestMapper get() {
        // The resolver is fetched again on each call, so repeated get() calls never share one
        // mapper.
        return newInstance(serviceProvider.get());
    }
}
