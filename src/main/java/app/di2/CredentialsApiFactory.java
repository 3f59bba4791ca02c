/*
 * Parameterless Dagger factory that supplies a CredentialsApi from AppModule, null-checked before
 * return.
 */
package app.di2;

import com.google.android.gms.auth.api.credentials.CredentialsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialsApiFactory implements Factory<CredentialsApi> {
  @Override
  public CredentialsApi get() {
    return provideCredentialsApi();
  }

  public static CredentialsApiFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The AppModule result passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that
   * check.
   */
  public static CredentialsApi provideCredentialsApi() {
    // A null from AppModule makes checkNotNullFromProvides throw NullPointerException rather than
    // return.
    return Preconditions.checkNotNullFromProvides(AppModule.provideCredentialsApi());
  }

  /**
   * Holder class initialized on the first create(), so exactly one factory instance is shared by
   * all callers.
   */
  private static final class InstanceHolder {
    private static final CredentialsApiFactory INSTANCE = new CredentialsApiFactory();

    static CredentialsApiFactory getInstance() {
      return INSTANCE;
    }
  }
}
