package merchant.cache;

import dagger.internal.Factory;

/**
 * A factory for creating RestaurantTooltipCache objects.
 */
public final class ServiceFactory implements Factory<RestaurantTooltipCache> {

	/**
	 * The Singleton instance holder.
	 */
	private static final class SingletonHolder {
		
		/** The Constant instance. */
		private static final ServiceFactory instance = new ServiceFactory();

		/**
		 * Gets the held instance.
		 *
		 * @return single instance of ServiceFactory
		 */
		static ServiceFactory getInstance() {
			// The holder class is loaded only on first use, giving a lazy, thread-safe single
			// factory.
			return instance;
		}
	}
	
	/**
	 * Gets the single instance of ServiceFactory.
	 *
	 * @return single instance of ServiceFactory
	 */
	public static ServiceFactory getInstance() {
		return SingletonHolder.getInstance();
	}
	
	/**
	 * Creates a new cache.
	 *
	 * @return A new instance of RestaurantTooltipCache
	 */
	public static RestaurantTooltipCache createInstance() {
		RestaurantTooltipCache instance = new RestaurantTooltipCache();
		return instance;
	}

	/**
	 * Returns a new RestaurantTooltipCache.
	 */
	@Override
	public RestaurantTooltipCache get() {
		// Returns a new RestaurantTooltipCache on every call; scoping, if any, must be applied
		// outside this factory.
		return createInstance();
	}

}
