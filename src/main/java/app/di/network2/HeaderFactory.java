/*
 * Produces new RequestHeaders with no inputs. instance() returns the single factory held by
 * HeaderHolder, which the JVM creates on first access to that class.
 */
package app.di.network2;

import dagger.internal.Factory;

public final class HeaderFactory implements Factory<RequestHeaders> {
  public static HeaderFactory instance() {
    return HeaderHolder.instance();
  }

  public static RequestHeaders create() {
    return new RequestHeaders();
  }

  @Override
  public RequestHeaders get() {
    return create();
  }

  private static final class HeaderHolder {
    private static final HeaderFactory instance = new HeaderFactory();

    static HeaderFactory instance() {
      return instance;
    }
  }
}
