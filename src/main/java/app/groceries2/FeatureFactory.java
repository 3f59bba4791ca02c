package app.groceries2;

import app.order.summary.GroceriesButtonItems;
import sytevex.unittype.SyteVexToUnitTypeMapper;
import provider.Provider2;
import factory.Factory;

/**
 * Builds the large-button view model from the button items and the selling-mode mapper.
 */
public final class FeatureFactory implements Factory<GroceriesDetailsLargeButtonViewModel> {
    private final Provider2<GroceriesButtonItems> firstProvider;
    private final Provider2<SyteVexToUnitTypeMapper> secondProvider;

    public FeatureFactory(Provider2<GroceriesButtonItems> firstProvider, Provider2<SyteVexToUnitTypeMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static FeatureFactory create(Provider2<GroceriesButtonItems> firstProvider, Provider2<SyteVexToUnitTypeMapper> secondProvider) {
        return new FeatureFactory(firstProvider, secondProvider);
    }

    /**
     * Argument order matches the view model constructor: button items first, mapper second.
     */
    public static GroceriesDetailsLargeButtonViewModel newInstance(GroceriesButtonItems groceriesButtonItems, SyteVexToUnitTypeMapper syteVexToUnitTypeMapper) {
        return new GroceriesDetailsLargeButtonViewModel(groceriesButtonItems, syteVexToUnitTypeMapper);
    }

    @Override // factory.Factory, provider.Provider2
    public GroceriesDetailsLargeButtonViewModel get() {
        // Both providers are queried on every call, and a new view model results each time.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
