/*
 * Supplies a CommonErrorLogger through EventsModule.provideCommonErrorLogger, which takes no
 * arguments, so the factory holds only the module and needs no providers.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.log.CommonErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsModule_ProvideCommonErrorLoggerFactory implements Factory<CommonErrorLogger> {
  private final EventsModule module;

  public EventsModule_ProvideCommonErrorLoggerFactory(EventsModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request with no caching here, and a null return throws a
   * NullPointerException.
   */
  @Override
  public CommonErrorLogger get() {
    return Preconditions.checkNotNull(
        module.provideCommonErrorLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideCommonErrorLoggerFactory create(EventsModule module) {
    return new EventsModule_ProvideCommonErrorLoggerFactory(module);
  }

  /**
   * Needs only a module instance and applies the same null check as get().
   */
  public static CommonErrorLogger proxyProvideCommonErrorLogger(EventsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonErrorLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
