/*
 * Supplies BrCodeValidator instances to Dagger. Each get() asks the stored QrCodeTypeCheck
 * provider for a checker and passes it to newInstance, which constructs a new validator;
 * newInstance alone serves callers that already hold a checker.
 */
package lorvitro;

import app.qrcode.checkout.BrCodeValidator;

import qrcode.QrCodeTypeCheck;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BrCodeValidatorFactory implements Factory<BrCodeValidator> {
	private final Provider<QrCodeTypeCheck> sourceProvider;

	public BrCodeValidatorFactory(Provider<QrCodeTypeCheck> prov) {
		this.sourceProvider = prov;
	}

	public static BrCodeValidatorFactory create(Provider<QrCodeTypeCheck> prov) {
		return new BrCodeValidatorFactory(prov);
	}

	public static BrCodeValidator newInstance(QrCodeTypeCheck qrCodeTypeCheck) {
		return new BrCodeValidator(qrCodeTypeCheck);
	}

	@Override
	public BrCodeValidator get() {
		return newInstance(sourceProvider.get());
	}
}
