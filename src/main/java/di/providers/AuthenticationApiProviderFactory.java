package di.providers;

import app.mapping.ActionMapper;

import injection.Provider2;

import binding.Factory;

/**
 * A factory for creating WaitingLegacyInfoBannerCardMapper objects.
 */
public final class AuthenticationApiProviderFactory implements Factory<WaitingLegacyInfoBannerCardMapper> {
	/**
	 * Supplies the ActionMapper; asked once per get() call, never cached here.
	 */
	private final Provider2<ActionMapper> provider;

	public AuthenticationApiProviderFactory(Provider2<ActionMapper> provider) {
	  
	  this.provider = provider;
	}

	@Override
	public WaitingLegacyInfoBannerCardMapper get() {
	  // Every call builds a new mapper, so nothing is shared between callers.
	  return newInstance(provider.get());
	}
	
	public static AuthenticationApiProviderFactory create(Provider2<ActionMapper> provider) {
	    return new AuthenticationApiProviderFactory(provider);
	}
	
	/**
	 * Static path for callers that already hold an ActionMapper and need no provider.
	 */
	public static WaitingLegacyInfoBannerCardMapper newInstance(ActionMapper actionMapper) {
		    return new WaitingLegacyInfoBannerCardMapper(actionMapper);
	}


}
