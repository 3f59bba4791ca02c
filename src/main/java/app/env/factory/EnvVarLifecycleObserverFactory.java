package app.env.factory;

import android.content.Context;

import br.com.miretec.environmentvariables.lifecycle.EnvVarDefaultLifecycleObserver;

import z53.e_2;

/**
 * Builds a new EnvVarDefaultLifecycleObserver per get(), reading the Context provider on each call
 * rather than holding one Context.
 */
public final class EnvVarLifecycleObserverFactory implements e_2<EnvVarDefaultLifecycleObserver> {
  private final y63.a_2<Context> contextProvider;

  public EnvVarLifecycleObserverFactory(y63.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvVarDefaultLifecycleObserver get() {
    return newInstance(contextProvider.get());
  }

  public static EnvVarLifecycleObserverFactory create(y63.a_2<Context> contextProvider) {
    return new EnvVarLifecycleObserverFactory(contextProvider);
  }

  public static EnvVarDefaultLifecycleObserver newInstance(Context context) {
    return new EnvVarDefaultLifecycleObserver(context);
  }
}
