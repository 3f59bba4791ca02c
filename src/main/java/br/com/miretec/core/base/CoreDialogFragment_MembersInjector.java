/*
 * Sets the view-model factory on a CoreDialogFragment by writing the given value straight into its
 * viewModelFactory field.
 */
package br.com.miretec.core.base;

import androidx.lifecycle.ViewModelProvider;

public final class CoreDialogFragment_MembersInjector {
  public static void injectViewModelFactory(
      final CoreDialogFragment instance,
      final ViewModelProvider.Factory viewModelFactory
  ) {
    instance.viewModelFactory = viewModelFactory;
  }
}
