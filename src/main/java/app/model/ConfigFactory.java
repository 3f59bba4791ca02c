/*
 * Returns a new MenuCategoryMapper on every get(). Since it needs no dependencies, create() always
 * hands back one shared factory, which the JVM creates when the nested holder class is first
 * loaded.
 */
package app.model;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<MenuCategoryMapper> {
  public static ConfigFactory create() {
    return ConfigHolder.getInstance();
  }

  public static MenuCategoryMapper newInstance() {
    return new MenuCategoryMapper();
  }

  @Override
  public MenuCategoryMapper get() {
    return newInstance();
  }

  private static final class ConfigHolder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();

    static ConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
