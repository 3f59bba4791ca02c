/*
 * Builds DeliveryNotesServiceDataSource objects for Dagger from a DeliveryNotesApi and a
 * DeliveryNotesConfigurationMapper. create wraps the two providers in a factory. Each get call
 * asks both providers for a value and hands them to newInstance, which calls the constructor, so
 * every get yields a new data source.
 */
package app.checkout.data;

import br.com.miretec.checkout.data.api.DeliveryNotesApi;

import app.checkout.mapper2.DeliveryNotesConfigurationMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryNotesFactory implements Factory<DeliveryNotesServiceDataSource>
{
    private final Provider<DeliveryNotesApi> apiProvider;

    private final Provider<DeliveryNotesConfigurationMapper> repositoryProvider;

    public DeliveryNotesFactory(final Provider<DeliveryNotesApi> apiProvider, final Provider<DeliveryNotesConfigurationMapper> repositoryProvider)
    {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeliveryNotesFactory create(final Provider<DeliveryNotesApi> apiProvider, final Provider<DeliveryNotesConfigurationMapper> repositoryProvider)
    {
        return new DeliveryNotesFactory(apiProvider, repositoryProvider);
    }

    /**
     * Lets a caller that already holds both dependencies skip the providers. The argument order,
     * api then mapper, must match the DeliveryNotesServiceDataSource constructor.
     */
    public static DeliveryNotesServiceDataSource newInstance(final DeliveryNotesApi api, final DeliveryNotesConfigurationMapper repository)
    {
        return new DeliveryNotesServiceDataSource(api, repository);
    }

    @Override
    public DeliveryNotesServiceDataSource get()
    {
        return newInstance(apiProvider.get(), repositoryProvider.get());
    }
}
