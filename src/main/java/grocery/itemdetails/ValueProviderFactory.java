package grocery.itemdetails;

import app.catalog.mapping.ProductDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ButtonModelIncrementUseCase; no scoping here, so each get() builds a fresh
 * use case around whatever mapper the provider returns.
 */
public final class ValueProviderFactory implements Factory<ButtonModelIncrementUseCase> {
  private final Provider<ProductDetailsMapper> provider;

  public ValueProviderFactory(Provider<ProductDetailsMapper> provider) {
    this.provider = provider;
  }

  public static ValueProviderFactory create(Provider<ProductDetailsMapper> provider) {
    return new ValueProviderFactory(provider);
  }

  public static ButtonModelIncrementUseCase newInstance(ProductDetailsMapper productDetailsMapper) {
    return new ButtonModelIncrementUseCase(productDetailsMapper);
  }

  @Override
  public ButtonModelIncrementUseCase get() {
    // The mapper is fetched per call, so a scoped or unscoped binding decides whether instances
    // share it.
    return newInstance(provider.get());
  }
}
