/*
 * Supplies an OkHttpClient that needs no inputs. Both get() and the static provideOkHttpClient
 * call OkHttpClientModule.createPlainClient and null-check the result, and create() hands out one
 * shared factory because it holds no state.
 */
package app.network.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  public static DefaultOkHttpClientFactory create() {
    return InstanceHolder.instance();
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createPlainClient());
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, only on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final DefaultOkHttpClientFactory INSTANCE = new DefaultOkHttpClientFactory();

    static DefaultOkHttpClientFactory instance() {
      return INSTANCE;
    }
  }
}
