/*
 * Supplies CheckoutStatusFetcher to Dagger from a WalletApi provider. get() resolves the API and
 * hands it to newInstance, creating a new fetcher per call, and the factory holds only that
 * provider, set once in the constructor.
 */
package lorvitro;

import app.qrcode.checkout.CheckoutStatusFetcher;

import wallet.api.WalletApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutStatusFetcherFactory implements Factory<CheckoutStatusFetcher> {
	private final Provider<WalletApi> sourceProvider;

	public CheckoutStatusFetcherFactory(Provider<WalletApi> prov) {
		this.sourceProvider = prov;
	}

	public static CheckoutStatusFetcherFactory create(Provider<WalletApi> prov) {
		return new CheckoutStatusFetcherFactory(prov);
	}

	public static CheckoutStatusFetcher newInstance(WalletApi walletApi) {
		return new CheckoutStatusFetcher(walletApi);
	}

	@Override
	public CheckoutStatusFetcher get() {
		return newInstance(sourceProvider.get());
	}
}
