/*
 * Creates MerchantItemMapper objects, which need no dependencies. A single factory instance is
 * shared through a holder class, while get() still builds a new mapper each time.
 */
package app.di.checkout;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<MerchantItemMapper> {
  public static SettingsFactory instance() {
    return SettingsHolder.instance();
  }

  public static MerchantItemMapper create() {
    return new MerchantItemMapper();
  }

  @Override
  public MerchantItemMapper get() {
    return create();
  }

  private static final class SettingsHolder {
    private static final SettingsFactory instance = new SettingsFactory();

    static SettingsFactory instance() {
      return instance;
    }
  }
}
