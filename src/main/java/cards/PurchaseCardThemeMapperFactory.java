package cards;

import z53.e_2;

/**
 * Needs no inputs, so the shared holder instance is returned.
 */
public final class PurchaseCardThemeMapperFactory implements e_2<PurchaseCardThemeMapper> {
  @Override
  public PurchaseCardThemeMapper get() {
    return newInstance();
  }

  public static PurchaseCardThemeMapperFactory getInstance() {
    return Holder.getInstance();
  }

  /**
   * A new mapper on each call; nothing is reused between calls.
   */
  public static PurchaseCardThemeMapper newInstance() {
    return new PurchaseCardThemeMapper();
  }

  /**
   * Class loading makes the single instance thread safe without locks.
   */
  private static final class Holder {
    private static final PurchaseCardThemeMapperFactory INSTANCE = new PurchaseCardThemeMapperFactory();

    static PurchaseCardThemeMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
