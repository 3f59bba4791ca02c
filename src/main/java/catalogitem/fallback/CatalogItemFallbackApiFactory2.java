/*
 * Dagger factory that gets a CatalogItemFallbackApi by asking a CatalogItemFallbackApiFactory
 * module to create it from a Retrofit instance. The module is held directly, while the Retrofit
 * comes from a provider that get resolves on each call.
 */
package catalogitem.fallback;

import br.com.miretec.catalogitem.impl.data.api.CatalogItemFallbackApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogItemFallbackApiFactory2 implements Factory<CatalogItemFallbackApi> {
  /**
   * Module whose createApi does the actual creation; this class only forwards to it.
   */
  private final CatalogItemFallbackApiFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CatalogItemFallbackApiFactory2(CatalogItemFallbackApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CatalogItemFallbackApiFactory2 create(CatalogItemFallbackApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CatalogItemFallbackApiFactory2(module, retrofitProvider);
  }

  /**
   * If createApi returns null, checkNotNullFromProvides throws a NullPointerException, so callers
   * never receive null.
   */
  public static CatalogItemFallbackApi newInstance(CatalogItemFallbackApiFactory module,
      Retrofit retrofit) {
    // The API from createApi goes through Preconditions.checkNotNullFromProvides before being returned, so callers get that checked
    // value.
    return Preconditions.checkNotNullFromProvides(module.createApi(retrofit));
  }

  @Override
  public CatalogItemFallbackApi get() {
    // The provider supplies a Retrofit on every call, and the module creates the API again each
    // time.
    return newInstance(module, retrofitProvider.get());
  }
}
