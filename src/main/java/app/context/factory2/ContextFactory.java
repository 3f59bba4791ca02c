package app.context.factory2;

import android.content.Context;

import z53.e_2;

/**
 * Builds a new BrandImageLoaderImpl per get(); the Context is taken from the provider at that
 * moment.
 */
public final class ContextFactory implements e_2<BrandImageLoaderImpl> {
  private final y63.a_2<Context> contextProvider;

  public ContextFactory(y63.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrandImageLoaderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(y63.a_2<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static BrandImageLoaderImpl newInstance(Context context) {
    return new BrandImageLoaderImpl(context);
  }
}
