package app.di.voucher;

import br.com.miretec.voucher.data.datasource.service.BenefitsApi;
import retrofit2.Retrofit;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Creates the BenefitsApi from the shared Retrofit instance on each get().
 */
public final class BenefitsApiFactory implements e_2<BenefitsApi> {
  private final a_2<Retrofit> retrofitProvider;

  public BenefitsApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitsApi get() {
    return provideBenefitsApi(retrofitProvider.get());
  }

  public static BenefitsApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new BenefitsApiFactory(retrofitProvider);
  }

  /**
   * The created API passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BenefitsApi provideBenefitsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BenefitsApiProvider.createBenefitsApi(retrofit));
  }
}
