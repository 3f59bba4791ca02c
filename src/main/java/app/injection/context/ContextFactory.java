package app.injection.context;

import android.content.Context;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new AlteTecImagesLoader per get() around whatever Context the provider supplies.
 */
public final class ContextFactory implements e_2<AlteTecImagesLoader> {
  private final a_2<Context> provider;

  public ContextFactory(a_2<Context> provider) {
    this.provider = provider;
  }

  public static ContextFactory create(a_2<Context> provider) {
    return new ContextFactory(provider);
  }

  public static AlteTecImagesLoader newInstance(Context context) {
    return new AlteTecImagesLoader(context);
  }

  @Override
  public AlteTecImagesLoader get() {
    // Which Context (application or activity) is decided by the provider's binding, not here.
    return newInstance(provider.get());
  }
}
