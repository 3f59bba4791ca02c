package app.loyalty.navigation;

import altevio.CheckoutStackNavigator;
import navigation.Navigator2;
import service.di.OrderDetailNavigator;
import velmeria.BagNavigator;

import injection.Provider2;

import binding.Factory;

public final class ClientFactory implements Factory<LoyaltyNavigatorImpl> {
	/**
	 * Provider of the Navigator2 passed into each new LoyaltyNavigatorImpl.
	 */
	private final Provider2<Navigator2> provider;
	private final Provider2<BagNavigator> bagNavigatorProvider;
	private final Provider2<CheckoutStackNavigator> checkoutNavigatorProvider;
	private final Provider2<OrderDetailNavigator> orderDetailNavigatorProvider;

	public ClientFactory(Provider2<Navigator2> provider, Provider2<BagNavigator> bagNavigatorProvider,
			Provider2<CheckoutStackNavigator> checkoutNavigatorProvider,
			Provider2<OrderDetailNavigator> orderDetailNavigatorProvider) {
	  
	  this.provider = provider;
	  this.bagNavigatorProvider = bagNavigatorProvider;
	  this.checkoutNavigatorProvider = checkoutNavigatorProvider;
	  this.orderDetailNavigatorProvider = orderDetailNavigatorProvider;
	}

	@Override
	public LoyaltyNavigatorImpl get() {
	  // No caching: every call gives a new navigator over the provider's current Navigator2.
	  return newInstance(provider.get(), bagNavigatorProvider, checkoutNavigatorProvider,
			  orderDetailNavigatorProvider);
	}
	
	public static ClientFactory create(Provider2<Navigator2> provider, Provider2<BagNavigator> bagNavigatorProvider,
			Provider2<CheckoutStackNavigator> checkoutNavigatorProvider,
			Provider2<OrderDetailNavigator> orderDetailNavigatorProvider) {
	    return new ClientFactory(provider, bagNavigatorProvider, checkoutNavigatorProvider, orderDetailNavigatorProvider);
	}
	
	public static LoyaltyNavigatorImpl newInstance(Navigator2 otpValueDecorator, javax.inject.Provider<BagNavigator> bagNavigator,
			javax.inject.Provider<CheckoutStackNavigator> checkoutNavigator,
			javax.inject.Provider<OrderDetailNavigator> orderDetailNavigator) {
		    return new LoyaltyNavigatorImpl(otpValueDecorator, bagNavigator, checkoutNavigator, orderDetailNavigator);
	}
	
}
