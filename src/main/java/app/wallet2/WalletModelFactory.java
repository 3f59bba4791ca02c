package app.wallet2;

import app.chat.mapper.CsatReviewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory building a new WalletModel from the CsatReviewMapper supplied by the provider on
 * each get() call.
 */
public final class WalletModelFactory implements Factory<WalletModel> {
  private final Provider<CsatReviewMapper> provider;

  public WalletModelFactory(Provider<CsatReviewMapper> provider) {
    this.provider = provider;
  }

  public static WalletModelFactory create(Provider<CsatReviewMapper> provider) {
    return new WalletModelFactory(provider);
  }

  public static WalletModel provideInstance(CsatReviewMapper mapper) {
    return new WalletModel(mapper);
  }

  @Override

  public WalletModel get() {
    return provideInstance(provider.get());
  }
}
