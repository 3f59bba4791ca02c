package grocery.itemdetails;

import app.catalog.mapping.ProductDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetItemDetailsButtonModelIncremented; no scoping here, so each get() builds a fresh
 * use case around whatever mapper the provider returns.
 */
public final class ValueProviderFactory implements Factory<GetItemDetailsButtonModelIncremented> {
  private final Provider<ProductDetailsMapper> provider;

  public ValueProviderFactory(Provider<ProductDetailsMapper> provider) {
    this.provider = provider;
  }

  public static ValueProviderFactory create(Provider<ProductDetailsMapper> provider) {
    return new ValueProviderFactory(provider);
  }

  public static GetItemDetailsButtonModelIncremented newInstance(ProductDetailsMapper productDetailsMapper) {
    return new GetItemDetailsButtonModelIncremented(productDetailsMapper);
  }

  @Override
  public GetItemDetailsButtonModelIncremented get() {
    // The mapper is fetched per call, so a scoped or unscoped binding decides whether instances
    // share it.
    return newInstance(provider.get());
  }
}
