/*
 * Creates SplashViewModel instances for Dagger from fourteen stored providers covering session,
 * configuration, onboarding, splash, permission, usage, deep link, cache database, order, A/B
 * testing, address events, URI, error logging and payment dependencies. The constructor and the
 * static create only record the providers, so no dependency is resolved until get() is called. All
 * the work happens in get(), which resolves each provider once and passes the results, in a fixed
 * order, to a new SplashViewModel.
 */
package br.com.miretec.splash.view.viewmodel;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.deeplink.business.DeepLinkRepository;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.permission.RuntimePermissionCheck;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.core.uri.UriUseCases;
import br.com.miretec.core.usage.business.UsageRepository;
import br.com.miretec.database.CacheDatabaseRepository;
import br.com.miretec.onboarding.business.OnboardingRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.payment.repository.AppPaymentRepository;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.splash.business.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each field holds a Provider instead of a value, which defers resolution to get(). Every call
   * then obtains whatever the binding supplies at that time, either shared or new depending on its
   * scope.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OnboardingRepository> onBoardingRepositoryProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<RuntimePermissionCheck> runtimePermissionCheckProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<CacheDatabaseRepository> cacheDatabaseRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  private final Provider<UriUseCases> uriUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  /**
   * The payment dependency is the last constructor argument. A new SplashViewModel dependency must
   * be added to the fields, to both parameter lists and to get() in matching positions.
   */
  private final Provider<AppPaymentRepository> paymentRepositoryProvider;

  /**
   * Stores the fourteen providers without checking them, so a null one is noticed only when get()
   * calls it and throws a NullPointerException.
   */
  public SplashViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<CacheDatabaseRepository> cacheDatabaseRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<UriUseCases> uriUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider,
      Provider<AppPaymentRepository> paymentRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.runtimePermissionCheckProvider = runtimePermissionCheckProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.cacheDatabaseRepositoryProvider = cacheDatabaseRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
    this.uriUseCasesProvider = uriUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Example: calling get() twice invokes each of the fourteen providers twice, twenty-eight
    // lookups in all, and returns two distinct SplashViewModel objects. The two may still share
    // dependencies if a provider returns the same instance each time. Arguments are matched by
    // position, so this order must follow the SplashViewModel constructor.
    return new SplashViewModel(
        sessionRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        onBoardingRepositoryProvider.get(),
        splashRepositoryProvider.get(),
        runtimePermissionCheckProvider.get(),
        usageRepositoryProvider.get(),
        deepLinkRepositoryProvider.get(),
        cacheDatabaseRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        abTestingServiceProvider.get(),
        addressEventsUseCasesProvider.get(),
        uriUseCasesProvider.get(),
        commonErrorLoggerProvider.get(),
        paymentRepositoryProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and adds no caching or validation, so
   * each call yields a separate factory over the same providers.
   */
  public static SplashViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<CacheDatabaseRepository> cacheDatabaseRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<UriUseCases> uriUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider,
      Provider<AppPaymentRepository> paymentRepositoryProvider) {
    return new SplashViewModel_Factory(
        sessionRepositoryProvider,
        configurationRepositoryProvider,
        onBoardingRepositoryProvider,
        splashRepositoryProvider,
        runtimePermissionCheckProvider,
        usageRepositoryProvider,
        deepLinkRepositoryProvider,
        cacheDatabaseRepositoryProvider,
        orderRepositoryProvider,
        abTestingServiceProvider,
        addressEventsUseCasesProvider,
        uriUseCasesProvider,
        commonErrorLoggerProvider,
        paymentRepositoryProvider);
  }
}
