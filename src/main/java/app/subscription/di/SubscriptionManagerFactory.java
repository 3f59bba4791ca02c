package app.subscription.di;

import app.campaign.model.CardDtoMapper;
import app.campaign.model.EmptyMarker;
import app.factories.service.SubscriptionProfileAccessPointSource;
import app.payment.mapper.PaymentRequestFactory;
import app.subscription.profile2.SubscriptionProfileAccessPointMapper;

import br.com.miretec.subscription.data.api.SubscriptionApi;

import dagger.internal.Factory;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import app.payment.action.contract.ProcessPaymentResponseToPaymentActionModelMapper;

import address3.SessionRepository2;

/**
 * A factory for creating SubscriptionServiceDataSourceImpl objects.
 */
public final class SubscriptionManagerFactory implements Factory<SubscriptionServiceDataSourceImpl> {

	/** The subscription repository provider. */
	private final Provider<SubscriptionProfileAccessPointSource> subscriptionRepositoryProvider;
	
	/** The offer provider. */
	private final Provider<SessionRepository2> offerProvider;
	
	/** The subscription api provider. */
	private final Provider<SubscriptionApi> subscriptionApiProvider;
	
	/** The plan provider. */
	private final Provider<CardDtoMapper> planProvider;
	
	/** The coupon provider. */
	private final Provider<EmptyMarker> couponProvider;
	
	/** The account provider. */
	private final Provider<PaymentRequestFactory> accountProvider;
	
	/** The analytics provider. */
	private final Provider<DispatcherProvider> analyticsProvider;
	
	/** The feature provider. */
	private final Provider<SubscriptionProfileAccessPointMapper> featureProvider;
	
	/** The config provider. */
	private final Provider<ProcessPaymentResponseToPaymentActionModelMapper> configProvider;
	
	/**
	 * Instantiates a new factory.
	 *
	 * @param subscriptionRepositoryProvider the subscription repository provider
	 * @param offerProvider the offer provider
	 * @param subscriptionApiProvider the subscription api provider
	 * @param planProvider the plan provider
	 * @param couponProvider the coupon provider
	 * @param accountProvider the account provider
	 * @param analyticsProvider the analytics provider
	 * @param featureProvider the feature provider
	 * @param configProvider the config provider
	 */
	public SubscriptionManagerFactory(Provider<SubscriptionProfileAccessPointSource> subscriptionRepositoryProvider,
			Provider<SessionRepository2> offerProvider,
			Provider<SubscriptionApi> subscriptionApiProvider,
			Provider<CardDtoMapper> planProvider,
			Provider<EmptyMarker> couponProvider,
			Provider<PaymentRequestFactory> accountProvider,
			Provider<DispatcherProvider> analyticsProvider,
			Provider<SubscriptionProfileAccessPointMapper> featureProvider,
			Provider<ProcessPaymentResponseToPaymentActionModelMapper> configProvider) {
		// Providers are only stored here; none is resolved until get, so construction of this
		// factory has no side effects.
		this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
		this.offerProvider = offerProvider;
		this.subscriptionApiProvider = subscriptionApiProvider;
		this.planProvider = planProvider;
		this.couponProvider = couponProvider;
		this.accountProvider = accountProvider;
		this.analyticsProvider = analyticsProvider;
		this.featureProvider = featureProvider;
		this.configProvider = configProvider;
	}
	
	/** 
	 * Creates the factory. 
	 */
	public static SubscriptionManagerFactory create(
			Provider<SubscriptionProfileAccessPointSource> subscriptionRepositoryProvider,
			Provider<SessionRepository2> offerProvider,
			Provider<SubscriptionApi> subscriptionApiProvider,
			Provider<CardDtoMapper> planProvider,
			Provider<EmptyMarker> couponProvider,
			Provider<PaymentRequestFactory> accountProvider,
			Provider<DispatcherProvider> analyticsProvider,
			Provider<SubscriptionProfileAccessPointMapper> featureProvider,
			Provider<ProcessPaymentResponseToPaymentActionModelMapper> configProvider) {
		// Static entry point equivalent to the constructor, taking the providers in the same
		// order.
		return new SubscriptionManagerFactory(subscriptionRepositoryProvider, offerProvider, subscriptionApiProvider, planProvider, couponProvider, accountProvider, analyticsProvider, featureProvider, configProvider);
	}
	
	/** 
	 * Creates the data source from its dependencies.
	 */
	public static SubscriptionServiceDataSourceImpl newInstance(SubscriptionProfileAccessPointSource subscriptionRepository, 
			SessionRepository2 offer, SubscriptionApi subscriptionApi, 
			CardDtoMapper plan, EmptyMarker coupon, 
			PaymentRequestFactory account, DispatcherProvider analytics,
			SubscriptionProfileAccessPointMapper feature, ProcessPaymentResponseToPaymentActionModelMapper config) {
		// Arguments are passed positionally, so their order must match the
		// SubscriptionServiceDataSourceImpl constructor exactly; several share no type, but
		// reordering two of the same role would compile silently only if types coincide.
		return new SubscriptionServiceDataSourceImpl(subscriptionRepository, offer, subscriptionApi, plan, coupon, account, analytics, feature, config);
	}

	/**
	 * Creates the data source with the provided dependencies.
	 */
	@Override
	public SubscriptionServiceDataSourceImpl get() {
		// Every provider is resolved on each call, in the same order as the constructor parameters
		// of the data source; a new data source is returned each time.
		return newInstance(subscriptionRepositoryProvider.get(), offerProvider.get(),
				subscriptionApiProvider.get(), planProvider.get(), couponProvider.get(),
				accountProvider.get(), analyticsProvider.get(), featureProvider.get(),
				configProvider.get());
	}

}
