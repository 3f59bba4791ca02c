/*
 * Produces SelectedOptionsValidator objects: get asks the provider for a StringResolver, and
 * newInstance hands it to the validator constructor. Every call builds a separate validator and
 * looks the resolver up again.
 */
package app.injection.context;

import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StoreFactory implements Factory<SelectedOptionsValidator> {
  private final Provider<StringResolver> provider;

  public StoreFactory(Provider<StringResolver> provider) {
    this.provider = provider;
  }

  public static StoreFactory create(Provider<StringResolver> provider) {
    return new StoreFactory(provider);
  }

  public static SelectedOptionsValidator newInstance(StringResolver stringResolver) {
    return new SelectedOptionsValidator(stringResolver);
  }

  @Override
  public SelectedOptionsValidator get() {
    return newInstance(provider.get());
  }
}
