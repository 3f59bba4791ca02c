package app.factories2;

import analytics.tracking.PaymentMethodsTracking;
import app.catalog.factory.QuavoNorNavigator;
import app.json.converter.JsonConverter;
import app.payment.card.TicketPaymentMapper;
import app.payment.usecase.GetWalletBalanceUseCase;
import app.payment.usecase.MobilePayAllowanceChecker;
import app.payment.usecase.PaymentMethods;
import app.payment.usecase.RemovePaymentMethod;
import app.payment.usecase.SaveCard;
import app.payment.usecase.UpdateCardUseCase;
import app.payment.usecase.ValidatePaymentMethod;
import app.groceries.factories.PaymentDetailsMapper;
import app.groceries.factories.PaymentItemsMapper;
import app.ui.StringResolver;
import profile.ProfileRepository;
import payment.mapper.PaymentMethodMapper;
import payment.presentation.PaymentViewModel;
import address3.SessionRepository2;
import voucher5.PaymentDiscountAction;
import app.payment.remoteconfig.PaymentRemoteConfigService;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new PaymentListViewModel on every get() from twenty providers.
 */
public final class ScreenStateFactory implements e_2<PaymentListViewModel> {

    /**
     * Field names do not describe the provided types; go by the type argument.
     */
    private final a_2<StringResolver> appProvider;

    private final a_2<PaymentRemoteConfigService> networkProvider;

    private final a_2<PaymentItemsMapper> gatewayProvider;

    private final a_2<PaymentMethods> authProvider;

    private final a_2<ValidatePaymentMethod> tokenProvider;

    private final a_2<PaymentMethodsTracking> policyProvider;

    private final a_2<QuavoNorNavigator> prefsProvider;

    /**
     * Supplies SaveCard despite the name; similar mismatches run through all these fields.
     */
    private final a_2<SaveCard> loggerProvider;

    private final a_2<JsonConverter> resolverProvider;

    private final a_2<TicketPaymentMapper> contextProvider;

    private final a_2<UpdateCardUseCase> dispatcherProvider;

    private final a_2<PaymentDetailsMapper> mapperProvider;

    private final a_2<GetWalletBalanceUseCase> stateProvider;

    private final a_2<PaymentMethodMapper> sessionProvider;

    private final a_2<PaymentDiscountAction> schedulerProvider;

    private final a_2<ProfileRepository> viewProvider;

    private final a_2<SessionRepository2> cacheProvider;

    private final a_2<MobilePayAllowanceChecker> routerProvider;

    private final a_2<RemovePaymentMethod> removeProvider;

    private final a_2<PaymentViewModel> reducerProvider;

    /**
     * Parameter order must stay aligned with create, newInstance and the view model constructor; a
     * wrong order between providers of one type would compile silently.
     */
    public ScreenStateFactory(a_2<StringResolver> appProvider,
            a_2<PaymentRemoteConfigService> networkProvider, a_2<PaymentItemsMapper> gatewayProvider,
            a_2<PaymentMethods> authProvider, a_2<ValidatePaymentMethod> tokenProvider,
            a_2<PaymentMethodsTracking> policyProvider, a_2<QuavoNorNavigator> prefsProvider,
            a_2<SaveCard> loggerProvider, a_2<JsonConverter> resolverProvider,
            a_2<TicketPaymentMapper> contextProvider, a_2<UpdateCardUseCase> dispatcherProvider,
            a_2<PaymentDetailsMapper> mapperProvider, a_2<GetWalletBalanceUseCase> stateProvider,
            a_2<PaymentMethodMapper> sessionProvider, a_2<PaymentDiscountAction> schedulerProvider,
            a_2<ProfileRepository> viewProvider, a_2<SessionRepository2> cacheProvider,
            a_2<MobilePayAllowanceChecker> routerProvider, a_2<RemovePaymentMethod> removeProvider,
            a_2<PaymentViewModel> reducerProvider) {
        this.appProvider = appProvider;
        this.networkProvider = networkProvider;
        this.gatewayProvider = gatewayProvider;
        this.authProvider = authProvider;
        this.tokenProvider = tokenProvider;
        this.policyProvider = policyProvider;
        this.prefsProvider = prefsProvider;
        this.loggerProvider = loggerProvider;
        this.resolverProvider = resolverProvider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mapperProvider = mapperProvider;
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.cacheProvider = cacheProvider;
        this.routerProvider = routerProvider;
        this.removeProvider = removeProvider;
        this.reducerProvider = reducerProvider;
    }

    public static ScreenStateFactory create(a_2<StringResolver> appProvider,
            a_2<PaymentRemoteConfigService> networkProvider, a_2<PaymentItemsMapper> gatewayProvider,
            a_2<PaymentMethods> authProvider, a_2<ValidatePaymentMethod> tokenProvider,
            a_2<PaymentMethodsTracking> policyProvider, a_2<QuavoNorNavigator> prefsProvider,
            a_2<SaveCard> loggerProvider, a_2<JsonConverter> resolverProvider,
            a_2<TicketPaymentMapper> contextProvider, a_2<UpdateCardUseCase> dispatcherProvider,
            a_2<PaymentDetailsMapper> mapperProvider, a_2<GetWalletBalanceUseCase> stateProvider,
            a_2<PaymentMethodMapper> sessionProvider, a_2<PaymentDiscountAction> schedulerProvider,
            a_2<ProfileRepository> viewProvider, a_2<SessionRepository2> cacheProvider,
            a_2<MobilePayAllowanceChecker> routerProvider, a_2<RemovePaymentMethod> removeProvider,
            a_2<PaymentViewModel> reducerProvider) {
        // Forwards the twenty providers in constructor order.
        return new ScreenStateFactory(appProvider, networkProvider, gatewayProvider, authProvider, tokenProvider,
                policyProvider, prefsProvider, loggerProvider, resolverProvider, contextProvider,
                dispatcherProvider, mapperProvider, stateProvider, sessionProvider, schedulerProvider, viewProvider,
                cacheProvider, routerProvider, removeProvider, reducerProvider);
    }

    /**
     * Builds the view model straight from ready instances, bypassing the providers.
     */
    public static PaymentListViewModel newInstance(StringResolver stringResolver,
            PaymentRemoteConfigService paymentRemoteConfigService, PaymentItemsMapper paymentItemsMapper,
            PaymentMethods paymentMethods, ValidatePaymentMethod validatePaymentMethod,
            PaymentMethodsTracking paymentMethodsTracking, QuavoNorNavigator voucherNavigator,
            SaveCard saveCard, JsonConverter jsonConverter, TicketPaymentMapper ticketPaymentMapper,
            UpdateCardUseCase updateCardUseCase, PaymentDetailsMapper paymentDetailsMapper,
            GetWalletBalanceUseCase getWalletBalanceUseCase, PaymentMethodMapper paymentMethodMapper,
            PaymentDiscountAction paymentDiscountAction, ProfileRepository profileRepository,
            SessionRepository2 sessionRepository2, MobilePayAllowanceChecker mobilePayAllowanceChecker,
            RemovePaymentMethod removePaymentMethod, PaymentViewModel paymentViewModel) {
        return new PaymentListViewModel(stringResolver, paymentRemoteConfigService, paymentItemsMapper,
                paymentMethods, validatePaymentMethod, paymentMethodsTracking, voucherNavigator, saveCard,
                jsonConverter, ticketPaymentMapper, updateCardUseCase, paymentDetailsMapper,
                getWalletBalanceUseCase, paymentMethodMapper, paymentDiscountAction, profileRepository,
                sessionRepository2, mobilePayAllowanceChecker, removePaymentMethod, paymentViewModel);
    }

    @Override
    public PaymentListViewModel get() {
        // Each of the twenty providers is queried again on every call, in declaration order, so
        // a failing provider stops construction.
        return newInstance(appProvider.get(), networkProvider.get(), gatewayProvider.get(), authProvider.get(),
                tokenProvider.get(), policyProvider.get(), prefsProvider.get(), loggerProvider.get(),
                resolverProvider.get(), contextProvider.get(), dispatcherProvider.get(), mapperProvider.get(),
                stateProvider.get(), sessionProvider.get(), schedulerProvider.get(), viewProvider.get(),
                cacheProvider.get(), routerProvider.get(), removeProvider.get(), reducerProvider.get());
    }
}
