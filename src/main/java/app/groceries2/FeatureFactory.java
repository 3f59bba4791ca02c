/*
 * Dagger factory for GroceriesDetailsLargeButtonViewModel built from two providers. Each get()
 * resolves both providers and passes the results, in constructor order, to newInstance; create and
 * the public constructor are equivalent.
 */
package app.groceries2;

import app.order.summary.GroceriesButtonItems;
import sytevex.unittype.SyteVexToUnitTypeMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FeatureFactory implements Factory<GroceriesDetailsLargeButtonViewModel> {
    private final Provider<GroceriesButtonItems> firstProvider;
    private final Provider<SyteVexToUnitTypeMapper> secondProvider;

    public FeatureFactory(Provider<GroceriesButtonItems> firstProvider, Provider<SyteVexToUnitTypeMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static FeatureFactory create(Provider<GroceriesButtonItems> firstProvider, Provider<SyteVexToUnitTypeMapper> secondProvider) {
        return new FeatureFactory(firstProvider, secondProvider);
    }

    /**
     * Usable without Dagger when both dependencies are already at hand.
     */
    public static GroceriesDetailsLargeButtonViewModel newInstance(GroceriesButtonItems groceriesButtonItems, SyteVexToUnitTypeMapper syteVexToUnitTypeMapper) {
        return new GroceriesDetailsLargeButtonViewModel(groceriesButtonItems, syteVexToUnitTypeMapper);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public GroceriesDetailsLargeButtonViewModel get() {
        // firstProvider is resolved before secondProvider, matching the parameter order of
        // newInstance; the two types differ, so swapping them would not compile.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
