package app.injection.context;

import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new SelectedOptionsValidator on every get(), using the provided string resolver.
 */
public final class StoreFactory implements e_2<SelectedOptionsValidator> {
  private final a_2<StringResolver> provider;

  public StoreFactory(a_2<StringResolver> provider) {
    this.provider = provider;
  }

  public static StoreFactory create(a_2<StringResolver> provider) {
    return new StoreFactory(provider);
  }

  public static SelectedOptionsValidator newInstance(StringResolver stringResolver) {
    return new SelectedOptionsValidator(stringResolver);
  }

  @Override
  public SelectedOptionsValidator get() {
    // The resolver provider is queried on each call.
    return newInstance(provider.get());
  }
}
