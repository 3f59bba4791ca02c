/*
 * Supplies the DeliveryNotesApi that CheckoutApiModule builds from a Retrofit instance. Each get()
 * resolves Retrofit anew and passes it to the static provide(). No API object is kept here, so
 * every get() calls the module again.
 */
package checkout5;

import br.com.miretec.checkout.data.api.DeliveryNotesApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryNotesApiProvider implements Factory<DeliveryNotesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DeliveryNotesApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryNotesApi get() {
    return provide(retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor; Retrofit is not resolved until get() is called.
   */
  public static DeliveryNotesApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new DeliveryNotesApiProvider(retrofitProvider);
  }

  /**
   * Delegates to the CheckoutApiModule singleton, and the result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static DeliveryNotesApi provide(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CheckoutApiModule.INSTANCE.provideDeliveryNotesApi(retrofit));
  }
}
