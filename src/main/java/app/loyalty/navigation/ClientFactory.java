/*
 * Builds a LoyaltyNavigatorImpl from four injected providers. Only the Navigator2 provider is
 * resolved when get runs. The other three Provider objects are passed to the constructor as they
 * are, so fetching the bag, checkout and order detail navigators is left to the built instance.
 * The constructor and create do the same work, and get returns a new instance on every call.
 */
package app.loyalty.navigation;

import altevio.CheckoutStackNavigator;
import navigation.Navigator2;
import service.di.OrderDetailNavigator;
import velmeria.BagNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<LoyaltyNavigatorImpl> {
	private final Provider<Navigator2> provider;
	private final Provider<BagNavigator> bagNavigatorProvider;
	private final Provider<CheckoutStackNavigator> checkoutNavigatorProvider;
	private final Provider<OrderDetailNavigator> orderDetailNavigatorProvider;

	public ClientFactory(Provider<Navigator2> provider, Provider<BagNavigator> bagNavigatorProvider,
			Provider<CheckoutStackNavigator> checkoutNavigatorProvider,
			Provider<OrderDetailNavigator> orderDetailNavigatorProvider) {
	  
	  this.provider = provider;
	  this.bagNavigatorProvider = bagNavigatorProvider;
	  this.checkoutNavigatorProvider = checkoutNavigatorProvider;
	  this.orderDetailNavigatorProvider = orderDetailNavigatorProvider;
	}

	/**
	 * Resolves just one dependency now; passing the other providers unresolved means that building
	 * this navigator does not build those three navigators.
	 */
	@Override
	public LoyaltyNavigatorImpl get() {
	  return newInstance(provider.get(), bagNavigatorProvider, checkoutNavigatorProvider,
			  orderDetailNavigatorProvider);
	}
	
	public static ClientFactory create(Provider<Navigator2> provider, Provider<BagNavigator> bagNavigatorProvider,
			Provider<CheckoutStackNavigator> checkoutNavigatorProvider,
			Provider<OrderDetailNavigator> orderDetailNavigatorProvider) {
	    return new ClientFactory(provider, bagNavigatorProvider, checkoutNavigatorProvider, orderDetailNavigatorProvider);
	}
	
	/**
	 * Arguments go to the LoyaltyNavigatorImpl constructor in this order: the Navigator2 value
	 * first, then the bag, checkout and order detail providers.
	 */
	public static LoyaltyNavigatorImpl newInstance(Navigator2 otpValueDecorator, javax.inject.Provider<BagNavigator> bagNavigator,
			javax.inject.Provider<CheckoutStackNavigator> checkoutNavigator,
			javax.inject.Provider<OrderDetailNavigator> orderDetailNavigator) {
		    return new LoyaltyNavigatorImpl(otpValueDecorator, bagNavigator, checkoutNavigator, orderDetailNavigator);
	}
	
}
