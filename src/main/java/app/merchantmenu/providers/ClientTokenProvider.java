/*
 * Dagger factory for a String token: each get call asks UuidGenerator again, so nothing is cached,
 * and checkNotNull throws if it returns null. The single factory instance lives in a holder class
 * that is initialised on first use.
 */
package app.merchantmenu.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ClientTokenProvider implements Factory<String> {
  public static ClientTokenProvider getInstance() {
    return ClientTokenHolder.getInstance();
  }

  public static String provideClientToken() {
    return Preconditions.checkNotNull(UuidGenerator.INSTANCE.generateUuid());
  }

  @Override
  public String get() {
    return provideClientToken();
  }

  private static final class ClientTokenHolder {
    private static final ClientTokenProvider instance = new ClientTokenProvider();

    static ClientTokenProvider getInstance() {
      return instance;
    }
  }
}
