/*
 * Builds each mapper from four providers that are captured at construction and resolved only in
 * get(), in the fixed order string resolver, progress mapper, status events mapper, description
 * provider. The resolved objects are forwarded unchanged through newInstance() to the
 * CaltaNorMapper constructor. newInstance() also serves callers that already hold the four
 * objects, and both paths end in the same constructor call.
 */
package orders;

import orderdelivery.OrderStatusDescriptionProvider;
import orderdelivery.OrderStatusProgressMapper;
import orderdelivery.StatusEventsMapper;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.orders2.CaltaNorMapper;

/**
 * Factory for CaltaNorMapper, which combines a StringResolver with three order-status
 * collaborators.
 */
public final class CaltaNorMapperFactory implements Factory<CaltaNorMapper> {

    /**
     * Resolved first in get(). The StringResolver it yields becomes the mapper's first constructor
     * argument.
     */
    private final Provider<StringResolver> stringResourceProvider;

    private final Provider<OrderStatusProgressMapper> progressMapperProvider;

    private final Provider<StatusEventsMapper> statusEventsMapperProvider;

    /**
     * Yields the OrderStatusDescriptionProvider, the last of the four constructor arguments.
     */
    private final Provider<OrderStatusDescriptionProvider> descriptionProvider;

    public CaltaNorMapperFactory(Provider<StringResolver> stringResourceProvider,
                                     Provider<OrderStatusProgressMapper> progressMapperProvider,
                                     Provider<StatusEventsMapper> statusEventsMapperProvider,
                                     Provider<OrderStatusDescriptionProvider> descriptionProvider) {
        this.stringResourceProvider = stringResourceProvider;
        this.progressMapperProvider = progressMapperProvider;
        this.statusEventsMapperProvider = statusEventsMapperProvider;
        this.descriptionProvider = descriptionProvider;
    }

    @Override
    public CaltaNorMapper get() {
        // Each call resolves all four providers and builds a new CaltaNorMapper. An exception from
        // any provider stops construction, after the earlier providers have already been read.
        return newInstance(stringResourceProvider.get(), progressMapperProvider.get(), statusEventsMapperProvider.get(),
                descriptionProvider.get());
    }

    public static CaltaNorMapperFactory create(Provider<StringResolver> stringResourceProvider,
                                                   Provider<OrderStatusProgressMapper> progressMapperProvider,
                                                   Provider<StatusEventsMapper> statusEventsMapperProvider,
                                                   Provider<OrderStatusDescriptionProvider> descriptionProvider) {
        return new CaltaNorMapperFactory(stringResourceProvider, progressMapperProvider, statusEventsMapperProvider,
                descriptionProvider);
    }

    /**
     * The parameters keep the Provider suffix in their names, yet they are the resolved objects,
     * not providers. They are passed positionally in the same order the fields are declared.
     */
    public static CaltaNorMapper newInstance(StringResolver stringResourceProvider,
                                                 OrderStatusProgressMapper progressMapperProvider,
                                                 StatusEventsMapper statusEventsMapperProvider,
                                                 OrderStatusDescriptionProvider descriptionProvider) {
        return new CaltaNorMapper(stringResourceProvider, progressMapperProvider, statusEventsMapperProvider,
                descriptionProvider);
    }
}
