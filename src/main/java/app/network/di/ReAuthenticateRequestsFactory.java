/*
 * Creates the ReAuthenticateRequests service from a Retrofit instance via
 * RetrofitProvider.createReAuthenticateService, resolving that Retrofit only inside get.
 */
package app.network.di;

import br.com.miretec.webservice.executor.ReAuthenticateRequests;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReAuthenticateRequestsFactory implements Factory<ReAuthenticateRequests> {
  private final Provider<Retrofit> retrofitProvider;

  public ReAuthenticateRequestsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ReAuthenticateRequestsFactory create(Provider<Retrofit> retrofitProvider) {
    return new ReAuthenticateRequestsFactory(retrofitProvider);
  }

  public static ReAuthenticateRequests provideReAuthenticateRequests(Retrofit retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.createReAuthenticateService(retrofit));
  }

  @Override
  public ReAuthenticateRequests get() {
    // Which Retrofit is used depends entirely on the Provider given to the constructor.
    return provideReAuthenticateRequests(retrofitProvider.get());
  }
}
