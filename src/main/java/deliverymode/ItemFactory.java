package deliverymode;

import dagger.internal.Factory;

/**
 * A factory for creating SearchDishesEventHolder objects.
 */
public final class ItemFactory implements Factory<SearchDishesEventHolder> {

	/**
	 * The Singleton instance holder.
	 */
	private static final class SingletonHolder {
		
		/** The Constant instance. */
		private static final ItemFactory instance = new ItemFactory();

		/**
		 * Gets the held instance.
		 *
		 * @return single instance of ItemFactory
		 */
		static ItemFactory getInstance() {
			// The holder is initialized on first access only, so the factory is created once
			// without locking.
			return instance;
		}
	}
	
	/**
	 * Gets the single instance of ItemFactory.
	 *
	 * @return single instance of ItemFactory
	 */
	public static ItemFactory getInstance() {
		return SingletonHolder.getInstance();
	}
	
	/**
	 * Creates a new holder.
	 *
	 * @return A new instance of SearchDishesEventHolder
	 */
	public static SearchDishesEventHolder createInstance() {
		SearchDishesEventHolder instance = new SearchDishesEventHolder();
		return instance;
	}

	/**
	 * Returns a new SearchDishesEventHolder.
	 */
	@Override
	public SearchDishesEventHolder get() {
		// Each call creates a separate SearchDishesEventHolder, so callers do not share state
		// through this factory.
		return createInstance();
	}

}
