package di.providers;

import dagger.internal.Factory;

/**
 * A factory for creating WaitingLegacyInfoBannerViewHolderFactory objects.
 */
public final class SimpleFactory implements Factory<WaitingLegacyInfoBannerViewHolderFactory> {


	@Override
	public WaitingLegacyInfoBannerViewHolderFactory get() {
	  return newInstance();
	}
	
	public static SimpleFactory create() {
	    // Always returns the one shared factory, created the first time the holder class is
	    // loaded.
	    return SimpleFactoryHolder.getInstance();
	}
	
	public static WaitingLegacyInfoBannerViewHolderFactory newInstance() {
		    // The class has no dependencies, so the factory itself can be a shared singleton.
		    return new WaitingLegacyInfoBannerViewHolderFactory();
	}

	/**
	 * Inner Class intended for performing lazy initialization.
	 */
	private static final class SimpleFactoryHolder {
		/**
		 * Class loading makes this creation lazy and thread-safe without locking.
		 */
		private static final SimpleFactory instance = new SimpleFactory();

		/**
		 * Gets the instance.
		 *
		 * @return the instance
		 */
		static SimpleFactory getInstance() {
			return SimpleFactoryHolder.instance;
		}
	}  
}
