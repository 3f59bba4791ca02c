/*
 * Creates ReputationStyleMapper objects that need no dependencies. getInstance() returns a single
 * factory kept in a holder class, which the JVM initializes when it is first accessed. get() and
 * createInstance() build a new mapper every time.
 */
package app.di.repository;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<ReputationStyleMapper> {
  public static ListenerFactory getInstance() {
    return ListenerHolder.getInstance();
  }

  public static ReputationStyleMapper createInstance() {
    return new ReputationStyleMapper();
  }

  @Override
  public ReputationStyleMapper get() {
    return createInstance();
  }

  private static final class ListenerHolder {
    private static final ListenerFactory instance = new ListenerFactory();

    static ListenerFactory getInstance() {
      return instance;
    }
  }
}
