/*
 * Supplies RandomSamplingFlag, which needs no dependencies, to Dagger. getInstance returns one
 * shared factory held by a nested class, while every get or create builds a new flag.
 */
package app.di.module;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<RandomSamplingFlag> {

  public static ServiceFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static RandomSamplingFlag create() {
    return new RandomSamplingFlag();
  }

  @Override
  public RandomSamplingFlag get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory instance = new ServiceFactory();

    static ServiceFactory getInstance() {
      return InstanceHolder.instance;
    }
  }
}
