/*
 * Builds BrandImageLoaderImpl objects for Dagger. Each get call reads a Context from the stored
 * provider and passes it to newInstance, which creates a new loader every time; create is a static
 * shortcut for the constructor.
 */
package app.context.factory2;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<BrandImageLoaderImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrandImageLoaderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static BrandImageLoaderImpl newInstance(Context context) {
    return new BrandImageLoaderImpl(context);
  }
}
