/*
 * Builds CheckoutViewModel objects for Dagger's dependency graph. The constructor, or the static
 * create method that only forwards to it, stores nineteen javax.inject.Provider references. Each
 * get() call pulls one value from every provider and passes them, in one fixed order, to a new
 * CheckoutViewModel. Nothing is resolved when the factory is built, so a dependency is looked up
 * only when a view model is requested. Because Factory extends Provider, this factory can itself
 * be handed to code that expects a Provider<CheckoutViewModel>.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.checkout.business.VoucherBusiness;
import br.com.miretec.checkout.data.CampaignStorage;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.offers.business.Offers;
import br.com.miretec.offers.business.OffersRepository;
import br.com.miretec.offers.data.OffersDao;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.payment.repository.PaymentGatewayRepository;
import br.com.miretec.restaurant.business.AppMenuRepository;
import br.com.miretec.restaurant.business.RestaurantBusiness;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider fields, so one instance can serve any number of get()
 * calls, and each call's result depends only on what the providers return at that moment.
 */
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Each of the nineteen provider fields is assigned once in the constructor and never reassigned.
   * None is checked for null, so a null provider only surfaces as a NullPointerException when
   * get() reaches it.
   */
  private final Provider<Bag> bagProvider;

  private final Provider<Offers> offersProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<RestaurantBusiness> restaurantBusinessProvider;

  private final Provider<AppMenuRepository> menuRepositoryProvider;

  private final Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<VoucherBusiness> voucherBusinessProvider;

  private final Provider<CampaignStorage> campaignStorageProvider;

  /**
   * Offers, OffersRepository and OffersDao are three distinct dependencies, each with its own
   * provider. This one fills the last constructor argument.
   */
  private final Provider<OffersDao> offersDaoProvider;

  public CheckoutViewModel_Factory(Provider<Bag> bagProvider,
      Provider<Offers> offersProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<RestaurantBusiness> restaurantBusinessProvider,
      Provider<AppMenuRepository> menuRepositoryProvider,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<VoucherBusiness> voucherBusinessProvider, 
      Provider<CampaignStorage> campaignStorageProvider, 
      Provider<OffersDao> offersDaoProvider) {
    // The order of these assignments does not matter, since nothing is read until get(). Only the
    // argument order in get() has to follow the CheckoutViewModel constructor.
    this.bagProvider = bagProvider;
    this.offersProvider = offersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.paymentGatewayRepositoryProvider = paymentGatewayRepositoryProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.restaurantBusinessProvider = restaurantBusinessProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.apptimizeRemoteServiceProvider = apptimizeRemoteServiceProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.voucherBusinessProvider = voucherBusinessProvider;
    this.campaignStorageProvider = campaignStorageProvider;
    this.offersDaoProvider = offersDaoProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried from bagProvider
    // through offersDaoProvider; if one throws, the later ones are not called and no view model is
    // created. Calling get() twice makes 38 provider calls and returns two separate
    // CheckoutViewModel objects, because new runs each time. Whether those objects share
    // dependencies depends on what each provider returns.
    return new CheckoutViewModel(bagProvider.get(), offersProvider.get(), sessionRepositoryProvider.get(), orderRepositoryProvider.get(), offersRepositoryProvider.get(), paymentGatewayRepositoryProvider.get(), checkoutEventsUseCasesProvider.get(), mibeMexUseCasesProvider.get(), accountEventsUseCasesProvider.get(), paymentBusinessProvider.get(), configurationRepositoryProvider.get(), restaurantBusinessProvider.get(), menuRepositoryProvider.get(), apptimizeRemoteServiceProvider.get(), commonErrorLoggerProvider.get(), abTestingServiceProvider.get(), voucherBusinessProvider.get(), campaignStorageProvider.get(), offersDaoProvider.get());
  }

  /**
   * Static entry point that takes the same nineteen parameters in the same order as the
   * constructor. It adds no checks or caching, so create(...) and new
   * CheckoutViewModel_Factory(...) give equivalent factories.
   */
  public static CheckoutViewModel_Factory create(Provider<Bag> bagProvider,
      Provider<Offers> offersProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<RestaurantBusiness> restaurantBusinessProvider,
      Provider<AppMenuRepository> menuRepositoryProvider,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<VoucherBusiness> voucherBusinessProvider, 
      Provider<CampaignStorage> campaignStorageProvider, 
      Provider<OffersDao> offersDaoProvider) {
    return new CheckoutViewModel_Factory(bagProvider, offersProvider, sessionRepositoryProvider, orderRepositoryProvider, offersRepositoryProvider, paymentGatewayRepositoryProvider, checkoutEventsUseCasesProvider, mibeMexUseCasesProvider, accountEventsUseCasesProvider, paymentBusinessProvider, configurationRepositoryProvider, restaurantBusinessProvider, menuRepositoryProvider, apptimizeRemoteServiceProvider, commonErrorLoggerProvider, abTestingServiceProvider, voucherBusinessProvider, campaignStorageProvider, offersDaoProvider);
  }
}
