/*
 * Supplies a BenefitsApi created from a Retrofit instance. get() resolves the Retrofit provider on
 * every call and passes it to provideBenefitsApi, which delegates to
 * BenefitsApiProvider.createBenefitsApi. No result is cached here, so each get() runs the creation
 * again.
 */
package app.di.voucher;

import br.com.miretec.voucher.data.datasource.service.BenefitsApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsApiFactory implements Factory<BenefitsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BenefitsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitsApi get() {
    return provideBenefitsApi(retrofitProvider.get());
  }

  public static BenefitsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BenefitsApiFactory(retrofitProvider);
  }

  /**
   * The created API passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BenefitsApi provideBenefitsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BenefitsApiProvider.createBenefitsApi(retrofit));
  }
}
