/*
 * Writes injected dependencies straight into a CoreFragment's fields, one static method per field.
 * Each call overwrites its field, so the calls may come in any order.
 */
package br.com.miretec.core.base;

import androidx.lifecycle.ViewModelProvider;

import app.wiring2.AnalyticsTracker;

import navigation.Navigator2;

public final class CoreFragment_MembersInjector {
  /**
   * The tracker is stored in the field named bagVisibility.
   */
  public static void injectAnalyticsTracker(final CoreFragment instance,
      final AnalyticsTracker bagVisibility) {
    instance.bagVisibility = bagVisibility;
  }

  public static void injectNavigator(final CoreFragment instance,
      final Navigator2 navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(final CoreFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
