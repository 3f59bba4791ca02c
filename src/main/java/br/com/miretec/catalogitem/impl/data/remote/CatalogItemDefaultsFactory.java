package br.com.miretec.catalogitem.impl.data.remote;

/**
 * Factory with no dependencies. The factory itself is a single shared instance, but get() still
 * returns a new MenuItemModelMapper each time.
 */
public final class CatalogItemDefaultsFactory implements dagger.internal.Factory<MenuItemModelMapper> {
  @Override
  public MenuItemModelMapper get() {
    return newInstance();
  }

  public static CatalogItemDefaultsFactory create() {
    // The holder class loads on first use, which gives lazy, thread-safe initialization of the
    // shared factory.
    return CatalogItemDefaultsFactory.InstanceHolder.INSTANCE;
  }

  public static MenuItemModelMapper newInstance() {
    return new MenuItemModelMapper();
  }

  // Lazily created shared factory instance.
  private static final class InstanceHolder {
    private static final CatalogItemDefaultsFactory INSTANCE = new CatalogItemDefaultsFactory();
  }
}
