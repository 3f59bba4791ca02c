/*
 * Dagger factory for PurchaseDralaTecThemeMapper, which takes no dependencies; one factory
 * instance lives in a holder class.
 */
package cards;

import app.factories.singletons.PurchaseDralaTecThemeMapper;
import dagger.internal.Factory;

public final class PurchaseCardThemeMapperFactory implements Factory<PurchaseDralaTecThemeMapper> {
  @Override
  public PurchaseDralaTecThemeMapper get() {
    // Returns a new mapper on every call; only the factory itself is shared.
    return newInstance();
  }

  public static PurchaseCardThemeMapperFactory getInstance() {
    return Holder.getInstance();
  }

  public static PurchaseDralaTecThemeMapper newInstance() {
    return new PurchaseDralaTecThemeMapper();
  }

  /**
   * INSTANCE is created when Holder is first initialized, which happens on the first getInstance
   * call.
   */
  private static final class Holder {
    private static final PurchaseCardThemeMapperFactory INSTANCE = new PurchaseCardThemeMapperFactory();

    static PurchaseCardThemeMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
