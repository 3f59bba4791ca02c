package campaign.cache2;

import dagger.internal.Factory;

/**
 * A factory for creating MerchantCampaignCache objects.
 */
public final class ConfigFactory implements Factory<MerchantCampaignCache> {

	/**
	 * The Singleton instance holder.
	 */
	private static final class SingletonHolder {
		
		/** The Constant instance. */
		private static final ConfigFactory instance = new ConfigFactory();

		/**
		 * Gets the held instance.
		 *
		 * @return single instance of ConfigFactory
		 */
		static ConfigFactory getInstance() {
			return instance;
		}
	}
	
	/**
	 * Gets the single instance of ConfigFactory.
	 *
	 * @return single instance of ConfigFactory
	 */
	public static ConfigFactory getInstance() {
		return SingletonHolder.getInstance();
	}
	
	/**
	 * Creates a new cache.
	 *
	 * @return A new instance of MerchantCampaignCache
	 */
	public static MerchantCampaignCache createInstance() {
		MerchantCampaignCache instance = new MerchantCampaignCache();
		return instance;
	}

	/**
	 * Returns a new MerchantCampaignCache.
	 */
	@Override
	public MerchantCampaignCache get() {
		return createInstance();
	}

}
