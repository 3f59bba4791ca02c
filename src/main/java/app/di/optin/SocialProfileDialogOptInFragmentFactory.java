/*
 * Creates SocialProfileDialogOptInFragment instances that take four constructor dependencies: a
 * ViewModelProvider.Factory, a screen listener and two social profile use cases. The factory keeps
 * one provider per dependency and queries none of them until get(). get() reads all four and hands
 * them to newInstance, which calls the fragment constructor, so each call builds a new fragment.
 */
package app.di.optin;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.socialprofile.view.optin.SocialProfileDialogOptInFragment;

import feature.socialprofile.SocialProfileScreenListener;

import app.menu.providers.SetSocialProfileEnabledUseCase;
import app.menu.providers.SocialProfileStatusUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SocialProfileDialogOptInFragmentFactory
    implements Factory<SocialProfileDialogOptInFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Holds the SocialProfileScreenListener provider; the field name does not reflect its type.
   */
  private final Provider<SocialProfileScreenListener> analytics;

  private final Provider<SetSocialProfileEnabledUseCase> navigator;

  private final Provider<SocialProfileStatusUseCase> config;

  public SocialProfileDialogOptInFragmentFactory(
      final Provider<ViewModelProvider.Factory> viewModelFactory,
      final Provider<SocialProfileScreenListener> analytics,
      final Provider<SetSocialProfileEnabledUseCase> navigator,
      final Provider<SocialProfileStatusUseCase> config) {
    this.viewModelFactory = viewModelFactory;
    this.analytics = analytics;
    this.navigator = navigator;
    this.config = config;
  }

  public static SocialProfileDialogOptInFragmentFactory create(
      final Provider<ViewModelProvider.Factory> viewModelFactory,
      final Provider<SocialProfileScreenListener> analytics,
      final Provider<SetSocialProfileEnabledUseCase> navigator,
      final Provider<SocialProfileStatusUseCase> config) {
    return new SocialProfileDialogOptInFragmentFactory(
        viewModelFactory, analytics, navigator, config);
  }

  public static SocialProfileDialogOptInFragment newInstance(
      final ViewModelProvider.Factory viewModelFactory,
      final SocialProfileScreenListener analytics,
      final SetSocialProfileEnabledUseCase navigator,
      final SocialProfileStatusUseCase config) {
    return new SocialProfileDialogOptInFragment(viewModelFactory, analytics, navigator, config);
  }

  @Override
  public SocialProfileDialogOptInFragment get() {
    // The argument order follows the fragment constructor: view model factory, listener, enable
    // use case, status use case. All four types are distinct, so a reordering fails to compile
    // rather than wiring the wrong values.
    return newInstance(viewModelFactory.get(), analytics.get(), navigator.get(), config.get());
  }
}
