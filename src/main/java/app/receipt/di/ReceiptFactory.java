/*
 * Supplies ResourceItemProvider objects, each built from a StringResolver read from the one
 * provider. newInstance builds one directly from a resolver.
 */
package app.receipt.di;

import app.ui.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptFactory implements Factory<ResourceItemProvider>{
  private final Provider<StringResolver> provider;

  public ReceiptFactory(Provider<StringResolver> stringResolverProvider) {
    provider = stringResolverProvider;
  }

  public static ReceiptFactory create(Provider<StringResolver> stringResolverProvider) {
    return new ReceiptFactory(stringResolverProvider);
  }

  public static ResourceItemProvider newInstance(StringResolver stringResolver) {
    return new ResourceItemProvider(stringResolver);
  }

  @Override
  public ResourceItemProvider get() {
    // Every call reads the provider and builds a fresh ResourceItemProvider.
    return newInstance(provider.get());
  }
}
