/*
 * Factory for ReputationDataConverterImpl that needs no inputs. create returns the same shared
 * factory on every call, while get builds a new converter each time.
 */
package app.di.providers7;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ReputationDataConverterImpl> {
  public static SingletonFactory create() {
    return SingletonHolder.getInstance();
  }

  public static ReputationDataConverterImpl newInstance() {
    return new ReputationDataConverterImpl();
  }

  @Override
  public ReputationDataConverterImpl get() {
    return newInstance();
  }

  /**
   * This holder class delays creating the shared factory until create first uses it.
   */
  private static final class SingletonHolder {
    private static final SingletonFactory instance = new SingletonFactory();

    static SingletonFactory getInstance() {
      return instance;
    }
  }
}
