package app.factories2;

import app.payment.usecase.GetOrderDetailsList;
import payment.presentation.ItemsViewModel;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new RemoveCardViewModel on every get().
 */
public final class ConfigFactory implements e_2<RemoveCardViewModel> {

    /**
     * Field names do not describe their types; go by the type argument.
     */
    private final a_2<ItemsViewModel> sourceProvider;

    private final a_2<GetOrderDetailsList> mapperProvider;

    public ConfigFactory(a_2<ItemsViewModel> sourceProvider, a_2<GetOrderDetailsList> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ConfigFactory create(a_2<ItemsViewModel> sourceProvider,
            a_2<GetOrderDetailsList> mapperProvider) {
        return new ConfigFactory(sourceProvider, mapperProvider);
    }

    public static RemoveCardViewModel newInstance(ItemsViewModel itemsViewModel,
            GetOrderDetailsList getOrderDetailsList) {
        return new RemoveCardViewModel(itemsViewModel, getOrderDetailsList);
    }

    @Override
    public RemoveCardViewModel get() {
        // Both providers are queried on each call.
        return newInstance(sourceProvider.get(), mapperProvider.get());
    }
}
