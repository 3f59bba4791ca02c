package app.usersecurity.di2;

import app.pin.flow.PinScreenNavigator;

import app.callbacks3.ResultListener;

import br.com.miretec.usersecurity.internal.view.UserSecurityFragment;

/**
 * Field injection helpers; the parameter names do not match the fields they set, so check the
 * field name.
 */
public final class UserSecurityFragmentInjector {
  /**
   * Stores the ResultListener in belteTraNavigator, not in a field named for a view model.
   */
  public static void injectViewModel(UserSecurityFragment instance, ResultListener viewModel) {
    instance.belteTraNavigator = viewModel;
  }

  /**
   * Stores the PinScreenNavigator in twoFaNavigator; the field must be non-private for this to
   * compile.
   */
  public static void injectNavigator(UserSecurityFragment instance, PinScreenNavigator navigator) {
    instance.twoFaNavigator = navigator;
  }
}
