package app.loyalty.navigation;

import navigation.Navigator2;

import injection.Provider2;

import binding.Factory;

public final class ClientFactory implements Factory<LoyaltyNavigatorImpl> {
	/**
	 * Provider of the Navigator2 passed into each new LoyaltyNavigatorImpl.
	 */
	private final Provider2<Navigator2> provider;

	public ClientFactory(Provider2<Navigator2> provider) {
	  
	  this.provider = provider;
	}

	@Override
	public LoyaltyNavigatorImpl get() {
	  // No caching: every call gives a new navigator over the provider's current Navigator2.
	  return newInstance(provider.get());
	}
	
	public static ClientFactory create(Provider2<Navigator2> provider) {
	    return new ClientFactory(provider);
	}
	
	public static LoyaltyNavigatorImpl newInstance(Navigator2 otpValueDecorator) {
		    return new LoyaltyNavigatorImpl(otpValueDecorator);
	}
	
}
