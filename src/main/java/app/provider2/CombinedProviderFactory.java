/*
 * Dagger factory that builds a new ViewModel from a ViewModelData and a StringResolver. Each get()
 * call resolves both providers, data first, and hands them to newInstance.
 */
package app.provider2;

import app.ui.StringResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CombinedProviderFactory implements Factory<ViewModel> {
  private final Provider<ViewModelData> dataProvider;

  private final Provider<StringResolver> settingsProvider;

  public CombinedProviderFactory(Provider<ViewModelData> dataProvider,
      Provider<StringResolver> settingsProvider) {
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ViewModel get() {
    return newInstance(dataProvider.get(), settingsProvider.get());
  }

  public static CombinedProviderFactory create(Provider<ViewModelData> dataProvider,
      Provider<StringResolver> settingsProvider) {
    return new CombinedProviderFactory(dataProvider, settingsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers entirely.
   */
  public static ViewModel newInstance(ViewModelData data, StringResolver resolver) {
    return new ViewModel(data, resolver);
  }
}
