/*
 * Builds WellaRiaViewModel objects for Dagger from seventeen dependencies, each held behind a
 * javax.inject Provider. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. get() resolves every provider and passes the results to newInstance,
 * which maps them positionally onto the view model constructor. The factory keeps no state besides
 * the provider references, so one factory can serve any number of get() calls.
 */
package app.dashboard.factory;

import app.checkout.voucher2.ApplyVoucherUseCase;
import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase;
import app.profile.di3.VoucherEventsRouter;
import app.ui.StringResolver;

import banner.BannerTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

import login.SuspendIntSource;

import mappers.SummaryMapper;

import address3.SessionRepository2;

import voucher5.GetVouchersUseCase;
import voucher5.LoadVouchersUseCase;
import voucher5.RecentVoucherCheck;
import voucher5.VoucherCacheClearAction;
import voucher5.VoucherCodesStore;
import voucher5.VoucherListConsumer;
import voucher5.VoucherMapper;
import voucher5.VoucherSelector;
import voucher5.VoucherSorter;

/**
 * Factory for WellaRiaViewModel. Every get() builds a new view model and calls each of the 17
 * providers exactly once.
 */
public final class DashboardProvider implements Factory<WellaRiaViewModel> {
    /**
     * Each field is read only in get(). Whether two view models share an instance depends on the
     * scope behind each Provider, because this class caches nothing.
     */
    private final Provider<VoucherEventsRouter> configProvider;
    private final Provider<SessionRepository2> cacheProvider;
    private final Provider<SummaryMapper> analyticsProvider;
    private final Provider<GetCurrentVoucherSelectedUseCase> sessionProvider;
    private final Provider<ApplyVoucherUseCase> clockProvider;
    private final Provider<GetVouchersUseCase> tokenProvider;
    private final Provider<LoadVouchersUseCase> localeProvider;
    private final Provider<VoucherCacheClearAction> profileProvider;
    private final Provider<VoucherListConsumer> addressProvider;
    private final Provider<SuspendIntSource> featureProvider;
    private final Provider<RecentVoucherCheck> preferenceProvider;
    private final Provider<VoucherCodesStore> orderProvider;
    private final Provider<VoucherMapper> menuProvider;
    private final Provider<BannerTracker> bannerProvider;
    private final Provider<VoucherSorter> eventProvider;
    private final Provider<StringResolver> networkProvider;
    private final Provider<VoucherSelector> imageProvider;

    /**
     * Fields are stored by position, not by meaning. The type in each Provider decides what it
     * supplies.
     */
    public DashboardProvider(Provider<VoucherEventsRouter> configProvider, Provider<SessionRepository2> cacheProvider, Provider<SummaryMapper> analyticsProvider, Provider<GetCurrentVoucherSelectedUseCase> sessionProvider, Provider<ApplyVoucherUseCase> clockProvider, Provider<GetVouchersUseCase> tokenProvider, Provider<LoadVouchersUseCase> localeProvider, Provider<VoucherCacheClearAction> profileProvider, Provider<VoucherListConsumer> addressProvider, Provider<SuspendIntSource> featureProvider, Provider<RecentVoucherCheck> preferenceProvider, Provider<VoucherCodesStore> orderProvider, Provider<VoucherMapper> menuProvider, Provider<BannerTracker> bannerProvider, Provider<VoucherSorter> eventProvider, Provider<StringResolver> networkProvider, Provider<VoucherSelector> imageProvider) {
        // There are no null checks here, so a null provider is accepted now and fails with a
        // NullPointerException only at the first get().
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.tokenProvider = tokenProvider;
        this.localeProvider = localeProvider;
        this.profileProvider = profileProvider;
        this.addressProvider = addressProvider;
        this.featureProvider = featureProvider;
        this.preferenceProvider = preferenceProvider;
        this.orderProvider = orderProvider;
        this.menuProvider = menuProvider;
        this.bannerProvider = bannerProvider;
        this.eventProvider = eventProvider;
        this.networkProvider = networkProvider;
        this.imageProvider = imageProvider;
    }

    /**
     * Static entry point that forwards its arguments unchanged to the constructor. Callers can
     * build the factory without new, but they must keep the same seventeen-argument order.
     */
    public static DashboardProvider create(Provider<VoucherEventsRouter> configProvider, Provider<SessionRepository2> cacheProvider, Provider<SummaryMapper> analyticsProvider, Provider<GetCurrentVoucherSelectedUseCase> sessionProvider, Provider<ApplyVoucherUseCase> clockProvider, Provider<GetVouchersUseCase> tokenProvider, Provider<LoadVouchersUseCase> localeProvider, Provider<VoucherCacheClearAction> profileProvider, Provider<VoucherListConsumer> addressProvider, Provider<SuspendIntSource> featureProvider, Provider<RecentVoucherCheck> preferenceProvider, Provider<VoucherCodesStore> orderProvider, Provider<VoucherMapper> menuProvider, Provider<BannerTracker> bannerProvider, Provider<VoucherSorter> eventProvider, Provider<StringResolver> networkProvider, Provider<VoucherSelector> imageProvider) {
        return new DashboardProvider(configProvider, cacheProvider, analyticsProvider, sessionProvider, clockProvider, tokenProvider, localeProvider, profileProvider, addressProvider, featureProvider, preferenceProvider, orderProvider, menuProvider, bannerProvider, eventProvider, networkProvider, imageProvider);
    }

    /**
     * Argument order must match the WellaRiaViewModel constructor exactly. Several parameters
     * could be reordered without the compiler catching every mistake, so keep this order aligned
     * with the constructor.
     */
    public static WellaRiaViewModel newInstance(VoucherEventsRouter voucherEventsRouter, SessionRepository2 sessionRepository, SummaryMapper summaryMapper, GetCurrentVoucherSelectedUseCase getCurrentVoucherSelectedUseCase, ApplyVoucherUseCase applyVoucherUseCase, GetVouchersUseCase getVouchersUseCase, LoadVouchersUseCase loadVouchersUseCase, VoucherCacheClearAction voucherCacheClearAction, VoucherListConsumer voucherListConsumer, SuspendIntSource suspendIntSource, RecentVoucherCheck recentVoucherCheck, VoucherCodesStore voucherCodesStore, VoucherMapper voucherMapper, BannerTracker bannerTracker, VoucherSorter voucherSorter, StringResolver stringResolver, VoucherSelector voucherSelector) {
        // Works on already resolved instances rather than providers, so the view model can be
        // built directly from objects the caller already holds. The result is a new object on
        // every call.
        return new WellaRiaViewModel(voucherEventsRouter, sessionRepository, summaryMapper, getCurrentVoucherSelectedUseCase, applyVoucherUseCase, getVouchersUseCase, loadVouchersUseCase, voucherCacheClearAction, voucherListConsumer, suspendIntSource, recentVoucherCheck, voucherCodesStore, voucherMapper, bannerTracker, voucherSorter, stringResolver, voucherSelector);
    }

    @Override
    public WellaRiaViewModel get() {
        // Java evaluates arguments left to right, so the providers are called in field order:
        // configProvider first and imageProvider last. If one of them throws, the later providers
        // are never called and no view model is created.
        return newInstance(this.configProvider.get(), this.cacheProvider.get(), this.analyticsProvider.get(), this.sessionProvider.get(), this.clockProvider.get(), this.tokenProvider.get(), this.localeProvider.get(), this.profileProvider.get(), this.addressProvider.get(), this.featureProvider.get(), this.preferenceProvider.get(), this.orderProvider.get(), this.menuProvider.get(), this.bannerProvider.get(), this.eventProvider.get(), this.networkProvider.get(), this.imageProvider.get());
    }
}
