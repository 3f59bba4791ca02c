package app.checkout.deliverynotes;

import app.presenter2.GetDeliveryNotesConfigurationUseCase;
import app.presenter2.SetDeliveryNotesCarouselConfigurationUseCase;
import app.presenter2.SetSelectedDeliveryNotesCarouselOptionUseCase;

import checkout.plugin.PluginContext2;

import z53.e_2;

/**
 * Builds a DeliveryNotesCarouselPluginViewModel from five providers; their order must match the
 * view model constructor.
 */
public final class FiveDependencyFactory implements e_2<DeliveryNotesCarouselPluginViewModel> {
    private final y63.a_2<PluginContext2> mPresenterProvider;
    private final y63.a_2<DeliveryNotesCarouselUiModelMapper> secondProvider;
    private final y63.a_2<GetDeliveryNotesConfigurationUseCase> thirdProvider;
    private final y63.a_2<SetDeliveryNotesCarouselConfigurationUseCase> fourthProvider;
    private final y63.a_2<SetSelectedDeliveryNotesCarouselOptionUseCase> fifthProvider;

    public FiveDependencyFactory(
        y63.a_2<PluginContext2> mPresenterProvider,
        y63.a_2<DeliveryNotesCarouselUiModelMapper> secondProvider,
        y63.a_2<GetDeliveryNotesConfigurationUseCase> thirdProvider,
        y63.a_2<SetDeliveryNotesCarouselConfigurationUseCase> fourthProvider,
        y63.a_2<SetSelectedDeliveryNotesCarouselOptionUseCase> fifthProvider
    ) {
        // Each provider is kept, not its value, so the dependencies are resolved again on every
        // get().
        this.mPresenterProvider = mPresenterProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static FiveDependencyFactory create(
            y63.a_2<PluginContext2> mPresenterProvider,
            y63.a_2<DeliveryNotesCarouselUiModelMapper> secondProvider,
            y63.a_2<GetDeliveryNotesConfigurationUseCase> thirdProvider,
            y63.a_2<SetDeliveryNotesCarouselConfigurationUseCase> fourthProvider,
            y63.a_2<SetSelectedDeliveryNotesCarouselOptionUseCase> fifthProvider
    ) {
        return new FiveDependencyFactory(mPresenterProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    /**
     * Arguments go to the constructor in exactly this order; all three use-case types are
     * distinct, so a swap fails to compile rather than mixing them up silently.
     */
    public static DeliveryNotesCarouselPluginViewModel newInstance(PluginContext2 pluginContext, DeliveryNotesCarouselUiModelMapper deliveryNotesHelper, GetDeliveryNotesConfigurationUseCase getConfigUseCase, SetDeliveryNotesCarouselConfigurationUseCase setConfigUseCase, SetSelectedDeliveryNotesCarouselOptionUseCase setOptionUseCase) {
        return new DeliveryNotesCarouselPluginViewModel(pluginContext, deliveryNotesHelper, getConfigUseCase, setConfigUseCase, setOptionUseCase);
    }

    @Override
    public DeliveryNotesCarouselPluginViewModel get() {
        // A fresh view model is built for each call, and each provider is asked once, in
        // declaration order.
        return newInstance(mPresenterProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }
}
