package app.calendar2;

import dagger.internal.Factory;

/**
 * A {@link Factory} for constructing {@link CalendarDateParser} instances.
 */
public final class SingletonProvider implements Factory<CalendarDateParser> {

	private static final class SingletonHolder {

		/**
		 * Created once, when SingletonHolder is first touched; the JVM's class initialization
		 * makes this lazy and thread-safe without locking.
		 */
		private static final SingletonProvider instance = new SingletonProvider();

		static SingletonProvider getInstance() {
			return instance;
		}
	}

	/**
	 * Returns the single instance of the {@link SingletonProvider} class.
	 *
	 * @return
	 *      The single instance of the {@link SingletonProvider} class.
	 */
   public static SingletonProvider getInstance() {
      return SingletonHolder.getInstance();
   }

   /**
	 * Creates a new {@link CalendarDateParser} instance.
	 *
	 * @return
	 *      A new {@link CalendarDateParser} instance.
	 */
   public static CalendarDateParser create() {
      // Every call builds a fresh parser, so the shared factory instance never hands out shared
      // parser state.
      return new CalendarDateParser();
   }

   @Override
   public CalendarDateParser get() {
      return create();
   }
}
