/*
 * Creates ExecuteLegacyPixCheckout objects from a WalletApi. The constructor and create keep a
 * WalletApi provider, and get() resolves it on each call and passes the result to newInstance, so
 * every call returns a new ExecuteLegacyPixCheckout.
 */
package lorvitro;

import app.qrcode.checkout.ExecuteLegacyPixCheckout;

import wallet.api.WalletApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExecuteLegacyPixCheckoutFactory implements Factory<ExecuteLegacyPixCheckout> {
	private final Provider<WalletApi> sourceProvider;

	public ExecuteLegacyPixCheckoutFactory(Provider<WalletApi> prov) {
		this.sourceProvider = prov;
	}

	public static ExecuteLegacyPixCheckoutFactory create(Provider<WalletApi> prov) {
		return new ExecuteLegacyPixCheckoutFactory(prov);
	}

	public static ExecuteLegacyPixCheckout newInstance(WalletApi walletApi) {
		return new ExecuteLegacyPixCheckout(walletApi);
	}

	@Override
	public ExecuteLegacyPixCheckout get() {
		return newInstance(sourceProvider.get());
	}
}
