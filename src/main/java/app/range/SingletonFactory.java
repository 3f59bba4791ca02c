/*
 * Supplies RangeInputViewModel, which takes no dependencies. create hands out one shared factory
 * instance, while get() still builds a new view model on every call.
 */
package app.range;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<RangeInputViewModel> {

	/**
	 * INSTANCE is created only when create() first touches this holder class, and JVM class
	 * initialization makes that happen once.
	 */
	private static final class InstanceHolder {
		private static final SingletonFactory INSTANCE = new SingletonFactory();
	}

	public static SingletonFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static RangeInputViewModel newInstance() {
		return new RangeInputViewModel();
	}

	@Override
	public RangeInputViewModel get() {
		return newInstance();
	}
}
