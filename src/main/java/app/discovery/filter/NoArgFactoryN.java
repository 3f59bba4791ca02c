/*
 * Supplies CheckboxFilterHandler objects that need no dependencies; create() returns a single
 * shared factory, and every get() call builds a new handler.
 */
package app.discovery.filter;

import dagger.internal.Factory;

public final class NoArgFactoryN implements Factory<CheckboxFilterHandler> {
  @Override
  public CheckboxFilterHandler get() {
    return createCheckboxFilterHandler();
  }

  public static NoArgFactoryN create() {
    return InstanceHolder.getInstance();
  }

  public static CheckboxFilterHandler createCheckboxFilterHandler() {
    return new CheckboxFilterHandler();
  }

  /**
   * Because this holder class loads on first use, the factory instance is created lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final NoArgFactoryN instance = new NoArgFactoryN();

    static NoArgFactoryN getInstance() {
      return instance;
    }
  }
}
