package catalogitem.fallback;

import br.com.miretec.catalogitem.impl.data.api.CatalogItemFallbackApi;

import retrofit2.Retrofit;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * The module holds the creation logic; this factory only passes it a Retrofit resolved per call.
 */
public final class CatalogItemFallbackApiFactory2 implements e_2<CatalogItemFallbackApi> {
  private final CatalogItemFallbackApiFactory module;

  private final a_2<Retrofit> retrofitProvider;

  public CatalogItemFallbackApiFactory2(CatalogItemFallbackApiFactory module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CatalogItemFallbackApiFactory2 create(CatalogItemFallbackApiFactory module,
      a_2<Retrofit> retrofitProvider) {
    return new CatalogItemFallbackApiFactory2(module, retrofitProvider);
  }

  public static CatalogItemFallbackApi newInstance(CatalogItemFallbackApiFactory module,
      Retrofit retrofit) {
    // The API from createApi goes through Preconditions.checkNotNullFromProvides before being returned, so callers get that checked
    // value.
    return Preconditions.checkNotNullFromProvides(module.createApi(retrofit));
  }

  @Override
  public CatalogItemFallbackApi get() {
    return newInstance(module, retrofitProvider.get());
  }
}
