/*
 * Dagger factory that builds a new RemoveCardViewModel on each get() from an ItemsViewModel and a
 * GetOrderDetailsList, taken from the two stored providers. create wraps the providers without
 * calling them. newInstance builds the model directly from values already in hand.
 */
package app.factories2;

import app.payment.usecase.GetOrderDetailsList;
import payment.presentation.ItemsViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<RemoveCardViewModel> {

    private final Provider<ItemsViewModel> sourceProvider;

    private final Provider<GetOrderDetailsList> mapperProvider;

    public ConfigFactory(Provider<ItemsViewModel> sourceProvider, Provider<GetOrderDetailsList> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ConfigFactory create(Provider<ItemsViewModel> sourceProvider,
            Provider<GetOrderDetailsList> mapperProvider) {
        return new ConfigFactory(sourceProvider, mapperProvider);
    }

    public static RemoveCardViewModel newInstance(ItemsViewModel itemsViewModel,
            GetOrderDetailsList getOrderDetailsList) {
        return new RemoveCardViewModel(itemsViewModel, getOrderDetailsList);
    }

    @Override
    public RemoveCardViewModel get() {
        // Calls sourceProvider before mapperProvider. Whether those values are shared between
        // calls depends on the providers.
        return newInstance(sourceProvider.get(), mapperProvider.get());
    }
}
