package app.wallet2;

import app.chat.mapper.CsatReviewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory building a new CsatButtonMessageMapper from the CsatReviewMapper supplied by the provider on
 * each get() call.
 */
public final class WalletModelFactory implements Factory<CsatButtonMessageMapper> {
  private final Provider<CsatReviewMapper> provider;

  public WalletModelFactory(Provider<CsatReviewMapper> provider) {
    this.provider = provider;
  }

  public static WalletModelFactory create(Provider<CsatReviewMapper> provider) {
    return new WalletModelFactory(provider);
  }

  public static CsatButtonMessageMapper provideInstance(CsatReviewMapper mapper) {
    return new CsatButtonMessageMapper(mapper);
  }

  @Override

  public CsatButtonMessageMapper get() {
    return provideInstance(provider.get());
  }
}
