/*
 * Dagger factory for SensitiveDataSanitizer, which has no dependencies. The lazily loaded Holder
 * keeps one shared factory, and each get or create call builds a new sanitizer.
 */
package app.network.logging;

import dagger.internal.Factory;

public final class EmptyListFactory implements Factory<SensitiveDataSanitizer> {
  public static EmptyListFactory getInstance() {
    return Holder.getInstance();
  }

  public static SensitiveDataSanitizer create() {
    return new SensitiveDataSanitizer();
  }

  @Override
  public SensitiveDataSanitizer get() {
    return create();
  }

  private static final class Holder {
    private static final EmptyListFactory instance = new EmptyListFactory();

    static EmptyListFactory getInstance() {
      return instance;
    }
  }
}
