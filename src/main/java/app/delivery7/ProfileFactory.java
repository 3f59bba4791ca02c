/*
 * Takes one provider for the mapper and one for the view. get() reads userProvider before
 * settingsProvider and passes both to newInstance in that order. That order must stay mapper first
 * and view second, as in the EvneVoViewModel constructor call.
 */
package app.delivery7;

import dagger.internal.Factory;

import app.menu.sections.DeliveryModeOptionMapper;

import delivery.mode.DeliveryModeView;

import javax.inject.Provider;

/**
 * Builds a EvneVoViewModel from a DeliveryModeOptionMapper and a DeliveryModeView. A fresh
 * model is made on each get(), because nothing here caches it.
 */
public final class ProfileFactory implements Factory<EvneVoViewModel> {
  /**
   * The field names do not match the types: userProvider supplies the DeliveryModeOptionMapper and
   * settingsProvider supplies the DeliveryModeView.
   */
  private final Provider<DeliveryModeOptionMapper> userProvider;

  private final Provider<DeliveryModeView> settingsProvider;

  public ProfileFactory(Provider<DeliveryModeOptionMapper> userProvider,
      Provider<DeliveryModeView> settingsProvider) {
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProfileFactory create(Provider<DeliveryModeOptionMapper> userProvider,
      Provider<DeliveryModeView> settingsProvider) {
    return new ProfileFactory(userProvider, settingsProvider);
  }

  /**
   * Being static, this lets a caller that already holds both values build the model directly, with
   * no providers.
   */
  public static EvneVoViewModel newInstance(DeliveryModeOptionMapper modelMapper,
      DeliveryModeView view) {
    return new EvneVoViewModel(modelMapper, view);
  }

  @Override
  public EvneVoViewModel get() {
    return newInstance(userProvider.get(), settingsProvider.get());
  }
}
