/*
 * Produces a WaitingLegacyInfoBannerCardMapper, not an authentication API. It resolves an
 * ActionMapper from the injected provider and passes it to the mapper's constructor.
 */
package di.providers;

import app.mapping.ActionMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A factory for creating WaitingLegacyInfoBannerCardMapper objects.
 */
public final class AuthenticationApiProviderFactory implements Factory<WaitingLegacyInfoBannerCardMapper> {
	private final Provider<ActionMapper> provider;

	public AuthenticationApiProviderFactory(Provider<ActionMapper> provider) {
	  
	  this.provider = provider;
	}

	/**
	 * Each call resolves the provider again and returns a new mapper.
	 */
	@Override
	public WaitingLegacyInfoBannerCardMapper get() {
	  return newInstance(provider.get());
	}
	
	public static AuthenticationApiProviderFactory create(Provider<ActionMapper> provider) {
	    return new AuthenticationApiProviderFactory(provider);
	}
	
	public static WaitingLegacyInfoBannerCardMapper newInstance(ActionMapper actionMapper) {
		    return new WaitingLegacyInfoBannerCardMapper(actionMapper);
	}


}
