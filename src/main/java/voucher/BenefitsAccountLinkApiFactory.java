/*
 * Supplies BenefitsAccountLinkApi for injection. get() resolves the Retrofit provider, and
 * newInstance asks the INSTANCE object of QuavoNorApiModule to build the API from it, with no
 * caching at this level.
 */
package voucher;

import br.com.miretec.enterprise.quavonor.data.api.BenefitsAccountLinkApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsAccountLinkApiFactory implements Factory<BenefitsAccountLinkApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BenefitsAccountLinkApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static BenefitsAccountLinkApiFactory create(Provider<Retrofit> retrofitProvider) {
      return new BenefitsAccountLinkApiFactory(retrofitProvider);
  }

  public static BenefitsAccountLinkApi newInstance(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // API never reaches the caller.
    return Preconditions.checkNotNullFromProvides(QuavoNorApiModule.INSTANCE.provideBenefitsAccountLinkApi(retrofit));
  }

  @Override
  public BenefitsAccountLinkApi get() {
      return newInstance(retrofitProvider.get());
  }
}
