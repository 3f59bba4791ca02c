/*
 * Builds AddCardViewModel from eight collaborators, among them a CardFieldsValidator, two
 * card-update types (UpdateCard and UpdateCardUseCase) and an AddPaymentTracking. Providers pass
 * through create to the constructor unchanged and are resolved only inside get(). newInstance then
 * forwards those values, in the same eight positions, to the view model constructor.
 */
package app.factories2;

import analytics.tracking.AddPaymentTracking;
import app.payment.card.TicketPaymentMapper;
import app.payment.usecase.DebitCardOptionsProvider;
import app.payment.usecase.PaymentMethodByCode;
import app.payment.usecase.SaveCard;
import app.payment.usecase.UpdateCard;
import app.payment.usecase.UpdateCardUseCase;
import payment.validation.CardFieldsValidator;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provider-backed factory for AddCardViewModel; each get() builds a new model from the eight
 * providers.
 */
public final class ServiceFactory implements Factory<AddCardViewModel> {

    private final Provider<TicketPaymentMapper> contextProvider;

    /**
     * Supplies the CardFieldsValidator, the second argument. The name configProvider does not
     * reflect it.
     */
    private final Provider<CardFieldsValidator> configProvider;

    private final Provider<DebitCardOptionsProvider> storeProvider;

    /**
     * queueProvider and clockProvider both feed card-update types: UpdateCard goes fourth and
     * UpdateCardUseCase seventh.
     */
    private final Provider<UpdateCard> queueProvider;

    private final Provider<PaymentMethodByCode> logProvider;

    /**
     * Supplies the SaveCard, sixth in order.
     */
    private final Provider<SaveCard> cacheProvider;

    private final Provider<UpdateCardUseCase> clockProvider;

    /**
     * Supplies the AddPaymentTracking, passed last.
     */
    private final Provider<AddPaymentTracking> settingsProvider;

    /**
     * The order of arguments matches newInstance and the AddCardViewModel constructor; swapping
     * providers of different types will not compile, but keep the order when adding one.
     */
    public ServiceFactory(Provider<TicketPaymentMapper> contextProvider,
            Provider<CardFieldsValidator> configProvider, Provider<DebitCardOptionsProvider> storeProvider,
            Provider<UpdateCard> queueProvider, Provider<PaymentMethodByCode> logProvider,
            Provider<SaveCard> cacheProvider, Provider<UpdateCardUseCase> clockProvider,
            Provider<AddPaymentTracking> settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.queueProvider = queueProvider;
        this.logProvider = logProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceFactory create(Provider<TicketPaymentMapper> contextProvider,
            Provider<CardFieldsValidator> configProvider, Provider<DebitCardOptionsProvider> storeProvider,
            Provider<UpdateCard> queueProvider, Provider<PaymentMethodByCode> logProvider,
            Provider<SaveCard> cacheProvider, Provider<UpdateCardUseCase> clockProvider,
            Provider<AddPaymentTracking> settingsProvider) {
        return new ServiceFactory(contextProvider, configProvider, storeProvider, queueProvider, logProvider,
                cacheProvider, clockProvider, settingsProvider);
    }

    /**
     * Takes resolved values directly, so a caller can build the model without any provider. The
     * order matches the fields above, from ticketPaymentMapper to addPaymentTracking.
     */
    public static AddCardViewModel newInstance(TicketPaymentMapper ticketPaymentMapper,
            CardFieldsValidator cardFieldsValidator, DebitCardOptionsProvider debitCardOptionsProvider,
            UpdateCard updateCard, PaymentMethodByCode paymentMethodByCode, SaveCard saveCard,
            UpdateCardUseCase updateCardUseCase, AddPaymentTracking addPaymentTracking) {
        return new AddCardViewModel(ticketPaymentMapper, cardFieldsValidator, debitCardOptionsProvider,
                updateCard, paymentMethodByCode, saveCard, updateCardUseCase, addPaymentTracking);
    }

    @Override
    public AddCardViewModel get() {
        // Calls the eight providers left to right. If one throws, the later ones are not called
        // and no model is returned.
        return newInstance(contextProvider.get(), configProvider.get(), storeProvider.get(), queueProvider.get(),
                logProvider.get(), cacheProvider.get(), clockProvider.get(), settingsProvider.get());
    }
}
