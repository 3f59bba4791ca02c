/*
 * Dagger factory that supplies AwarenessBannerCarouselCardMapper from three providers, for
 * ActionMapper, CardDataParser and ErrorLogger. The generated component obtains the factory
 * through create() and then calls get(). get() resolves each provider and hands the values, in
 * constructor order, to newInstance. newInstance also lets callers build the mapper from
 * dependencies they already hold.
 */
package app.di.factory;

import app.checkout.factory3.CardDataParser;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AwarenessBannerCarouselCardMapper_Factory implements Factory<AwarenessBannerCarouselCardMapper> {

    private final Provider<ActionMapper> firstProvider;
    private final Provider<CardDataParser> secondProvider;
    private final Provider<ErrorLogger> thirdProvider;

    public AwarenessBannerCarouselCardMapper_Factory(
            Provider<ActionMapper> firstProvider,
            Provider<CardDataParser> secondProvider,
            Provider<ErrorLogger> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public AwarenessBannerCarouselCardMapper get() {
        // Every call resolves all three providers and constructs a new mapper; the factory itself
        // keeps no instance.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static AwarenessBannerCarouselCardMapper_Factory create(
            Provider<ActionMapper> firstProvider,
            Provider<CardDataParser> secondProvider,
            Provider<ErrorLogger> thirdProvider) {
        return new AwarenessBannerCarouselCardMapper_Factory(firstProvider, secondProvider, thirdProvider);
    }

    public static AwarenessBannerCarouselCardMapper newInstance(ActionMapper firstProvider, CardDataParser secondProvider, ErrorLogger thirdProvider) {
        return new AwarenessBannerCarouselCardMapper(firstProvider, secondProvider, thirdProvider);
    }
}
