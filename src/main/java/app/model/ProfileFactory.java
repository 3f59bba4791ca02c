/*
 * Creates a new GroceriesItemDetailMapper on each get() without any dependencies, so create()
 * returns the same factory every time, built once by the JVM when the nested holder class first
 * loads.
 */
package app.model;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<GroceriesItemDetailMapper> {
  public static ProfileFactory create() {
    return ProfileHolder.getInstance();
  }

  public static GroceriesItemDetailMapper newInstance() {
    return new GroceriesItemDetailMapper();
  }

  @Override
  public GroceriesItemDetailMapper get() {
    return newInstance();
  }

  private static final class ProfileHolder {
    private static final ProfileFactory INSTANCE = new ProfileFactory();

    static ProfileFactory getInstance() {
      return INSTANCE;
    }
  }
}
