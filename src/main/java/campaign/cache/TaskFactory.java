package campaign.cache;

import dagger.internal.Factory;

/**
 * A factory for creating CampaignCache objects.
 */
public final class TaskFactory implements Factory<CampaignCache> {

	/**
	 * The Singleton instance holder.
	 */
	private static final class SingletonHolder {
		
		/** The Constant instance. */
		private static final TaskFactory instance = new TaskFactory();

		/**
		 * Gets the held instance.
		 *
		 * @return single instance of TaskFactory
		 */
		static TaskFactory getInstance() {
			// Lazy, thread-safe singleton through class initialization of the holder.
			return instance;
		}
	}
	
	/**
	 * Gets the single instance of TaskFactory.
	 *
	 * @return single instance of TaskFactory
	 */
	public static TaskFactory getInstance() {
		return SingletonHolder.getInstance();
	}
	
	/**
	 * Creates a new cache.
	 *
	 * @return A new instance of CampaignCache
	 */
	public static CampaignCache createInstance() {
		CampaignCache instance = new CampaignCache();
		return instance;
	}

	/**
	 * Returns a new CampaignCache.
	 */
	@Override
	public CampaignCache get() {
		// A new CampaignCache is built on each call; nothing is retained by this factory.
		return createInstance();
	}

}
