/*
 * Dagger factory that builds a ShouldShowMultipleImagesCoachMark from a ShoppingListRepository and
 * a GroceriesFeatureFlagService. Both providers are stored at construction and read only in get(),
 * which creates a new object per call.
 */
package app.factories3;

import app.binding.providers.GroceriesFeatureFlagService;
import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentMethodFactory implements Factory<ShouldShowMultipleImagesCoachMark> {
    private final Provider<ShoppingListRepository> repository;
    private final Provider<GroceriesFeatureFlagService> featureFlagService;

    public PaymentMethodFactory(Provider<ShoppingListRepository> repositoryProvider, Provider<GroceriesFeatureFlagService> featureFlagServiceProvider) {
        super();
        this.repository = repositoryProvider;
        this.featureFlagService = featureFlagServiceProvider;
    }

    public static PaymentMethodFactory create(Provider<ShoppingListRepository> repositoryProvider, Provider<GroceriesFeatureFlagService> featureFlagServiceProvider) {
        return new PaymentMethodFactory(repositoryProvider, featureFlagServiceProvider);
    }

    /**
     * The repository comes first and the feature flag service second, matching the order in the
     * constructor and in create.
     */
    public static ShouldShowMultipleImagesCoachMark newInstance(ShoppingListRepository repository, GroceriesFeatureFlagService featureFlagService) {
        return new ShouldShowMultipleImagesCoachMark(repository, featureFlagService);
    }

    @Override
    public ShouldShowMultipleImagesCoachMark get() {
        return PaymentMethodFactory.newInstance(this.repository.get(), this.featureFlagService.get());
    }
}
