/*
 * Supplies a BugsnagOkHttpPlugin from HttpClientModule.createBugsnagPlugin through one shared
 * factory object with no dependencies.
 */
package app.network.di;

import network.okhttp.metrics.BugsnagOkHttpPlugin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedInstanceFactory implements Factory<BugsnagOkHttpPlugin> {
  public static SharedInstanceFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static BugsnagOkHttpPlugin provideBugsnagOkHttpPlugin() {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.createBugsnagPlugin());
  }

  @Override
  public BugsnagOkHttpPlugin get() {
    return provideBugsnagOkHttpPlugin();
  }

  /**
   * The JVM initializes this holder class once, on first use from getInstance, so only one factory
   * object is ever made. The plugin is still requested from the module on each get call.
   */
  private static final class InstanceHolder {
    private static final SharedInstanceFactory instance = new SharedInstanceFactory();

    static SharedInstanceFactory getInstance() {
      return instance;
    }
  }
}
