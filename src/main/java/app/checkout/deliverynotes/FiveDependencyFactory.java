/*
 * Creates DeliveryNotesCarouselPluginViewModel objects for Dagger from five providers. create only
 * wraps the providers. get pulls one value from each provider in a fixed order: context, mapper,
 * get-configuration use case, set-configuration use case, then set-selected-option use case. It
 * passes them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly when all five dependencies are already at hand.
 */
package app.checkout.deliverynotes;

import app.presenter2.GetDeliveryNotesConfigurationUseCase;
import app.presenter2.SetDeliveryNotesCarouselConfigurationUseCase;
import app.presenter2.SetSelectedDeliveryNotesCarouselOptionUseCase;

import checkout.plugin.PluginContext2;

import dagger.internal.Factory;

public final class FiveDependencyFactory implements Factory<DeliveryNotesCarouselPluginViewModel> {
    /**
     * Providers are kept rather than their values, so each get resolves them anew; whether a
     * dependency is shared between view models depends on each provider.
     */
    private final javax.inject.Provider<PluginContext2> mPresenterProvider;
    private final javax.inject.Provider<DeliveryNotesCarouselUiModelMapper> secondProvider;
    private final javax.inject.Provider<GetDeliveryNotesConfigurationUseCase> thirdProvider;
    private final javax.inject.Provider<SetDeliveryNotesCarouselConfigurationUseCase> fourthProvider;
    private final javax.inject.Provider<SetSelectedDeliveryNotesCarouselOptionUseCase> fifthProvider;

    public FiveDependencyFactory(
        javax.inject.Provider<PluginContext2> mPresenterProvider,
        javax.inject.Provider<DeliveryNotesCarouselUiModelMapper> secondProvider,
        javax.inject.Provider<GetDeliveryNotesConfigurationUseCase> thirdProvider,
        javax.inject.Provider<SetDeliveryNotesCarouselConfigurationUseCase> fourthProvider,
        javax.inject.Provider<SetSelectedDeliveryNotesCarouselOptionUseCase> fifthProvider
    ) {
        this.mPresenterProvider = mPresenterProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static FiveDependencyFactory create(
            javax.inject.Provider<PluginContext2> mPresenterProvider,
            javax.inject.Provider<DeliveryNotesCarouselUiModelMapper> secondProvider,
            javax.inject.Provider<GetDeliveryNotesConfigurationUseCase> thirdProvider,
            javax.inject.Provider<SetDeliveryNotesCarouselConfigurationUseCase> fourthProvider,
            javax.inject.Provider<SetSelectedDeliveryNotesCarouselOptionUseCase> fifthProvider
    ) {
        return new FiveDependencyFactory(mPresenterProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    /**
     * Argument order must match the view model constructor; the three use cases are distinct
     * types, so swapping them fails to compile instead of miswiring.
     */
    public static DeliveryNotesCarouselPluginViewModel newInstance(PluginContext2 pluginContext, DeliveryNotesCarouselUiModelMapper deliveryNotesHelper, GetDeliveryNotesConfigurationUseCase getConfigUseCase, SetDeliveryNotesCarouselConfigurationUseCase setConfigUseCase, SetSelectedDeliveryNotesCarouselOptionUseCase setOptionUseCase) {
        return new DeliveryNotesCarouselPluginViewModel(pluginContext, deliveryNotesHelper, getConfigUseCase, setConfigUseCase, setOptionUseCase);
    }

    @Override
    public DeliveryNotesCarouselPluginViewModel get() {
        // Returns a new view model on every call, because newInstance always uses new; the
        // providers are called first to fifth.
        return newInstance(mPresenterProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }
}
