package di.providers;

import dagger.internal.Factory;

/**
 * A factory for creating WaitingLegacyInfoBannerItemMapper objects.
 */
public final class SimpleFactoryTwo implements Factory<WaitingLegacyInfoBannerItemMapper> {


	@Override
	public WaitingLegacyInfoBannerItemMapper get() {
	  return newInstance();
	}
	
	public static SimpleFactoryTwo create() {
	    // Returns the single shared instance; repeated calls give the same object.
	    return SimpleFactoryTwoHolder.getInstance();
	}
	
	public static WaitingLegacyInfoBannerItemMapper newInstance() {
		    // Each call yields a new mapper even though the factory is shared.
		    return new WaitingLegacyInfoBannerItemMapper();
	}

	/**
	 * Inner Class intended for performing lazy initialization.
	 */
	private static final class SimpleFactoryTwoHolder {
		/**
		 * Built when the holder class is first touched, which the JVM does once and thread-safely.
		 */
		private static final SimpleFactoryTwo instance = new SimpleFactoryTwo();

		/**
		 * Gets the instance.
		 *
		 * @return the instance
		 */
		static SimpleFactoryTwo getInstance() {
			return SimpleFactoryTwoHolder.instance;
		}
	}  
}
