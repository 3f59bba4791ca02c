/*
 * Supplies EnvVarDefaultLifecycleObserver objects for Dagger. Each get call reads a Context from
 * the stored provider and passes it to newInstance, so every call returns a new observer.
 */
package app.env.factory;

import android.content.Context;

import br.com.miretec.environmentvariables.lifecycle.EnvVarDefaultLifecycleObserver;

import dagger.internal.Factory;

public final class EnvVarLifecycleObserverFactory implements Factory<EnvVarDefaultLifecycleObserver> {
  private final javax.inject.Provider<Context> contextProvider;

  public EnvVarLifecycleObserverFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvVarDefaultLifecycleObserver get() {
    return newInstance(contextProvider.get());
  }

  public static EnvVarLifecycleObserverFactory create(javax.inject.Provider<Context> contextProvider) {
    return new EnvVarLifecycleObserverFactory(contextProvider);
  }

  /**
   * Builds the observer directly from a Context, without going through a Provider.
   */
  public static EnvVarDefaultLifecycleObserver newInstance(Context context) {
    return new EnvVarDefaultLifecycleObserver(context);
  }
}
