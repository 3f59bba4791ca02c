/*
 * Dagger factory that builds a new DriverRatingMapper on each get() call. create() returns one
 * shared factory from InstanceHolder, whose field the JVM initializes thread-safely on first use.
 */
package driverrating;

import dagger.internal.Factory;
import app.ratings.mapping.DriverRatingMapper;

public final class DriverRatingMapperProvider
    implements Factory<DriverRatingMapper> {
  @Override
  public DriverRatingMapper get() {
    return newInstance();
  }

  public static DriverRatingMapperProvider create() {
    return InstanceHolder.instance();
  }

  public static DriverRatingMapper newInstance() {
    return new DriverRatingMapper();
  }

  private static final class InstanceHolder {
    private static final DriverRatingMapperProvider INSTANCE = new DriverRatingMapperProvider();

    static DriverRatingMapperProvider instance() {
      return INSTANCE;
    }
  }
}
