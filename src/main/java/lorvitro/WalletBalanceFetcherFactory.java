/*
 * Provides WalletBalanceFetcher objects backed by a WalletApi. The factory stores a WalletApi
 * provider without calling it, and only get() resolves it and forwards the API to newInstance,
 * which builds a new fetcher each time.
 */
package lorvitro;

import app.qrcode.checkout.WalletBalanceFetcher;

import wallet.api.WalletApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletBalanceFetcherFactory implements Factory<WalletBalanceFetcher> {
	private final Provider<WalletApi> sourceProvider;

	public WalletBalanceFetcherFactory(Provider<WalletApi> prov) {
		this.sourceProvider = prov;
	}

	public static WalletBalanceFetcherFactory create(Provider<WalletApi> prov) {
		return new WalletBalanceFetcherFactory(prov);
	}

	public static WalletBalanceFetcher newInstance(WalletApi walletApi) {
		return new WalletBalanceFetcher(walletApi);
	}

	@Override
	public WalletBalanceFetcher get() {
		return newInstance(sourceProvider.get());
	}
}
