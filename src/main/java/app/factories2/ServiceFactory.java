package app.factories2;

import analytics.tracking.AddPaymentTracking;
import app.payment.card.TicketPaymentMapper;
import app.payment.usecase.DebitCardOptionsProvider;
import app.payment.usecase.PaymentMethodByCode;
import app.payment.usecase.SaveCard;
import app.payment.usecase.UpdateCard;
import app.payment.usecase.UpdateCardUseCase;
import payment.validation.CardFieldsValidator;

import y63.a_2;
import z53.e_2;

/**
 * Provider-backed factory for AddCardViewModel; each get() builds a new model from the eight
 * providers.
 */
public final class ServiceFactory implements e_2<AddCardViewModel> {

    /**
     * The names of these provider fields do not describe their types; rely on the type argument.
     */
    private final a_2<TicketPaymentMapper> contextProvider;

    private final a_2<CardFieldsValidator> configProvider;

    private final a_2<DebitCardOptionsProvider> storeProvider;

    private final a_2<UpdateCard> queueProvider;

    private final a_2<PaymentMethodByCode> logProvider;

    private final a_2<SaveCard> cacheProvider;

    private final a_2<UpdateCardUseCase> clockProvider;

    private final a_2<AddPaymentTracking> settingsProvider;

    /**
     * The order of arguments matches newInstance and the AddCardViewModel constructor; swapping
     * providers of different types will not compile, but keep the order when adding one.
     */
    public ServiceFactory(a_2<TicketPaymentMapper> contextProvider,
            a_2<CardFieldsValidator> configProvider, a_2<DebitCardOptionsProvider> storeProvider,
            a_2<UpdateCard> queueProvider, a_2<PaymentMethodByCode> logProvider,
            a_2<SaveCard> cacheProvider, a_2<UpdateCardUseCase> clockProvider,
            a_2<AddPaymentTracking> settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.queueProvider = queueProvider;
        this.logProvider = logProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceFactory create(a_2<TicketPaymentMapper> contextProvider,
            a_2<CardFieldsValidator> configProvider, a_2<DebitCardOptionsProvider> storeProvider,
            a_2<UpdateCard> queueProvider, a_2<PaymentMethodByCode> logProvider,
            a_2<SaveCard> cacheProvider, a_2<UpdateCardUseCase> clockProvider,
            a_2<AddPaymentTracking> settingsProvider) {
        return new ServiceFactory(contextProvider, configProvider, storeProvider, queueProvider, logProvider,
                cacheProvider, clockProvider, settingsProvider);
    }

    public static AddCardViewModel newInstance(TicketPaymentMapper ticketPaymentMapper,
            CardFieldsValidator cardFieldsValidator, DebitCardOptionsProvider debitCardOptionsProvider,
            UpdateCard updateCard, PaymentMethodByCode paymentMethodByCode, SaveCard saveCard,
            UpdateCardUseCase updateCardUseCase, AddPaymentTracking addPaymentTracking) {
        return new AddCardViewModel(ticketPaymentMapper, cardFieldsValidator, debitCardOptionsProvider,
                updateCard, paymentMethodByCode, saveCard, updateCardUseCase, addPaymentTracking);
    }

    @Override
    public AddCardViewModel get() {
        // Each provider is queried again on every call, in the same order newInstance expects.
        return newInstance(contextProvider.get(), configProvider.get(), storeProvider.get(), queueProvider.get(),
                logProvider.get(), cacheProvider.get(), clockProvider.get(), settingsProvider.get());
    }
}
