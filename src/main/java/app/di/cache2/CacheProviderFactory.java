/*
 * Supplies ShareIntentFactory objects to Dagger. The factory keeps a PackageChecker provider, and
 * each get() call asks it for a checker and builds a new ShareIntentFactory around it through
 * newInstance.
 */
package app.di.cache2;

import app.packages.PackageChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheProviderFactory implements Factory<ShareIntentFactory> {
	private final Provider<PackageChecker> provider;

	public CacheProviderFactory(Provider<PackageChecker> prov) {
		this.provider = prov;
	}

	public static CacheProviderFactory create(Provider<PackageChecker> prov) {
		return new CacheProviderFactory(prov);
	}

	public static ShareIntentFactory newInstance(PackageChecker packageChecker) {
		return new ShareIntentFactory(packageChecker);
	}

	@Override
	public ShareIntentFactory get() {
		return newInstance(provider.get());
	}
}
