package merchant.cache;

import dagger.internal.Factory;

/**
 * A factory for creating GroceriesSearchTooltipCache objects.
 */
public final class DefaultHandlerFactory implements Factory<GroceriesSearchTooltipCache> {

	/**
	 * The Singleton instance holder.
	 */
	private static final class SingletonHolder {
		
		/** The Constant instance. */
		private static final DefaultHandlerFactory instance = new DefaultHandlerFactory();

		/**
		 * Gets the held instance.
		 *
		 * @return single instance of DefaultHandlerFactory
		 */
		static DefaultHandlerFactory getInstance() {
			// Class initialization of this holder happens on first call, so the shared factory is
			// created lazily and once, with the JVM guaranteeing thread safety.
			return instance;
		}
	}
	
	/**
	 * Gets the single instance of DefaultHandlerFactory.
	 *
	 * @return single instance of DefaultHandlerFactory
	 */
	public static DefaultHandlerFactory getInstance() {
		return SingletonHolder.getInstance();
	}
	
	/**
	 * Creates a new cache.
	 *
	 * @return A new instance of GroceriesSearchTooltipCache
	 */
	public static GroceriesSearchTooltipCache createInstance() {
		// No dependencies are needed, which is why the factory can be a stateless singleton.
		GroceriesSearchTooltipCache instance = new GroceriesSearchTooltipCache();
		return instance;
	}

	/**
	 * Returns a new GroceriesSearchTooltipCache.
	 */
	@Override
	public GroceriesSearchTooltipCache get() {
		// Each call builds a fresh cache; the factory itself is shared but never caches what it
		// returns.
		return createInstance();
	}

}
