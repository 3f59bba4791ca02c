/*
 * Dagger factory for PaymentListViewModel, which takes twenty collaborators: mappers, use cases
 * for saving, updating, validating and removing payment methods, tracking, a navigator, profile
 * and session repositories, and a PaymentViewModel. The constructor and create store providers
 * only. get() resolves them, and newInstance passes the results in one fixed order to the view
 * model constructor. The same parameter order is written out in the constructor, create,
 * newInstance and get. Adding or removing a dependency therefore means editing all four
 * consistently.
 */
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

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new PaymentListViewModel on every get() from twenty providers.
 */
public final class ScreenStateFactory implements Factory<PaymentListViewModel> {

    /**
     * Field names do not describe the values: appProvider supplies the StringResolver, the first
     * argument of the view model.
     */
    private final Provider<StringResolver> appProvider;

    private final Provider<PaymentRemoteConfigService> networkProvider;

    private final Provider<PaymentItemsMapper> gatewayProvider;

    /**
     * Supplies PaymentMethods, fourth in order.
     */
    private final Provider<PaymentMethods> authProvider;

    private final Provider<ValidatePaymentMethod> tokenProvider;

    private final Provider<PaymentMethodsTracking> policyProvider;

    private final Provider<QuavoNorNavigator> prefsProvider;

    /**
     * Supplies SaveCard, eighth in order.
     */
    private final Provider<SaveCard> loggerProvider;

    private final Provider<JsonConverter> resolverProvider;

    private final Provider<TicketPaymentMapper> contextProvider;

    /**
     * Supplies UpdateCardUseCase, the eleventh argument.
     */
    private final Provider<UpdateCardUseCase> dispatcherProvider;

    private final Provider<PaymentDetailsMapper> mapperProvider;

    /**
     * Supplies GetWalletBalanceUseCase, the thirteenth argument. The name stateProvider says
     * nothing about it.
     */
    private final Provider<GetWalletBalanceUseCase> stateProvider;

    private final Provider<PaymentMethodMapper> sessionProvider;

    /**
     * Supplies PaymentDiscountAction, fifteenth in order.
     */
    private final Provider<PaymentDiscountAction> schedulerProvider;

    private final Provider<ProfileRepository> viewProvider;

    /**
     * Supplies SessionRepository2, the seventeenth argument.
     */
    private final Provider<SessionRepository2> cacheProvider;

    private final Provider<MobilePayAllowanceChecker> routerProvider;

    private final Provider<RemovePaymentMethod> removeProvider;

    /**
     * Supplies the PaymentViewModel, passed last as the twentieth argument.
     */
    private final Provider<PaymentViewModel> reducerProvider;

    /**
     * Stores each provider without calling it, so no dependency is created while the factory
     * itself is built. A null provider would only fail later, with a NullPointerException inside
     * get().
     */
    public ScreenStateFactory(Provider<StringResolver> appProvider,
            Provider<PaymentRemoteConfigService> networkProvider, Provider<PaymentItemsMapper> gatewayProvider,
            Provider<PaymentMethods> authProvider, Provider<ValidatePaymentMethod> tokenProvider,
            Provider<PaymentMethodsTracking> policyProvider, Provider<QuavoNorNavigator> prefsProvider,
            Provider<SaveCard> loggerProvider, Provider<JsonConverter> resolverProvider,
            Provider<TicketPaymentMapper> contextProvider, Provider<UpdateCardUseCase> dispatcherProvider,
            Provider<PaymentDetailsMapper> mapperProvider, Provider<GetWalletBalanceUseCase> stateProvider,
            Provider<PaymentMethodMapper> sessionProvider, Provider<PaymentDiscountAction> schedulerProvider,
            Provider<ProfileRepository> viewProvider, Provider<SessionRepository2> cacheProvider,
            Provider<MobilePayAllowanceChecker> routerProvider, Provider<RemovePaymentMethod> removeProvider,
            Provider<PaymentViewModel> reducerProvider) {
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

    public static ScreenStateFactory create(Provider<StringResolver> appProvider,
            Provider<PaymentRemoteConfigService> networkProvider, Provider<PaymentItemsMapper> gatewayProvider,
            Provider<PaymentMethods> authProvider, Provider<ValidatePaymentMethod> tokenProvider,
            Provider<PaymentMethodsTracking> policyProvider, Provider<QuavoNorNavigator> prefsProvider,
            Provider<SaveCard> loggerProvider, Provider<JsonConverter> resolverProvider,
            Provider<TicketPaymentMapper> contextProvider, Provider<UpdateCardUseCase> dispatcherProvider,
            Provider<PaymentDetailsMapper> mapperProvider, Provider<GetWalletBalanceUseCase> stateProvider,
            Provider<PaymentMethodMapper> sessionProvider, Provider<PaymentDiscountAction> schedulerProvider,
            Provider<ProfileRepository> viewProvider, Provider<SessionRepository2> cacheProvider,
            Provider<MobilePayAllowanceChecker> routerProvider, Provider<RemovePaymentMethod> removeProvider,
            Provider<PaymentViewModel> reducerProvider) {
        // Forwards the twenty providers in constructor order.
        return new ScreenStateFactory(appProvider, networkProvider, gatewayProvider, authProvider, tokenProvider,
                policyProvider, prefsProvider, loggerProvider, resolverProvider, contextProvider,
                dispatcherProvider, mapperProvider, stateProvider, sessionProvider, schedulerProvider, viewProvider,
                cacheProvider, routerProvider, removeProvider, reducerProvider);
    }

    /**
     * Builds the view model from values already resolved, skipping the providers. Each of the
     * twenty types appears once in the list. For example, the thirteenth value, from
     * stateProvider, lands in the getWalletBalanceUseCase parameter, and the parameter named
     * voucherNavigator receives the QuavoNorNavigator.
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
