package app.context;

import android.content.Context;

import y63.a_2;

/**
 * Each get() asks contextProvider for a Context and wraps it in a new FilterAdapterFactory.
 */
public final class ContextProvider implements z53.e_2<FilterAdapterFactory> {
  private final a_2<Context> contextProvider;

  public ContextProvider(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProvider create(a_2<Context> contextProvider) {
    return new ContextProvider(contextProvider);
  }

  public static FilterAdapterFactory newInstance(Context context) {
    return new FilterAdapterFactory(context);
  }

  @Override
  public FilterAdapterFactory get() {
    // The Context is fetched on every call, not held from construction.
    return newInstance(contextProvider.get());
  }
}
