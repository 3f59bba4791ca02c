/*
 * Dagger factory for FilterAdapterFactory. On every call, get pulls a Context from the injected
 * provider and passes it to the static newInstance, which builds a new FilterAdapterFactory each
 * time.
 */
package app.context;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements dagger.internal.Factory<FilterAdapterFactory> {
  private final Provider<Context> contextProvider;

  public ContextProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProvider create(Provider<Context> contextProvider) {
    return new ContextProvider(contextProvider);
  }

  public static FilterAdapterFactory newInstance(Context context) {
    return new FilterAdapterFactory(context);
  }

  @Override
  public FilterAdapterFactory get() {
    return newInstance(contextProvider.get());
  }
}
