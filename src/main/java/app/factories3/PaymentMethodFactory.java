package app.factories3;

import app.binding.providers.GroceriesFeatureFlagService;
import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces ShouldShowMultipleImagesCoachMark, which needs the shopping list
 * repository and the groceries feature flag service.
 */
public final class PaymentMethodFactory implements e_2<ShouldShowMultipleImagesCoachMark> {
    private final a_2<ShoppingListRepository> repository;
    private final a_2<GroceriesFeatureFlagService> featureFlagService;

    public PaymentMethodFactory(a_2<ShoppingListRepository> repositoryProvider, a_2<GroceriesFeatureFlagService> featureFlagServiceProvider) {
        super();
        this.repository = repositoryProvider;
        this.featureFlagService = featureFlagServiceProvider;
    }

    public static PaymentMethodFactory create(a_2<ShoppingListRepository> repositoryProvider, a_2<GroceriesFeatureFlagService> featureFlagServiceProvider) {
        return new PaymentMethodFactory(repositoryProvider, featureFlagServiceProvider);
    }

    /**
     * The argument order is repository, then flag service, matching the
     * ShouldShowMultipleImagesCoachMark constructor.
     */
    public static ShouldShowMultipleImagesCoachMark newInstance(ShoppingListRepository repository, GroceriesFeatureFlagService featureFlagService) {
        return new ShouldShowMultipleImagesCoachMark(repository, featureFlagService);
    }

    @Override
    public ShouldShowMultipleImagesCoachMark get() {
        // Both providers are resolved on every call, so the result is a new instance each time.
        return PaymentMethodFactory.newInstance(this.repository.get(), this.featureFlagService.get());
    }
}
