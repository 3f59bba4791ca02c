/*
 * Lets the dependency graph obtain AlteTecImagesLoader objects from a single Context provider.
 * create and the constructor both only store that provider, and no Context is read until get runs
 * and delegates to newInstance.
 */
package app.injection.context;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AlteTecImagesLoader per get() around whatever Context the provider supplies.
 */
public final class ContextFactory implements Factory<AlteTecImagesLoader> {
  private final Provider<Context> provider;

  public ContextFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static ContextFactory create(Provider<Context> provider) {
    return new ContextFactory(provider);
  }

  public static AlteTecImagesLoader newInstance(Context context) {
    return new AlteTecImagesLoader(context);
  }

  @Override
  public AlteTecImagesLoader get() {
    return newInstance(provider.get());
  }
}
