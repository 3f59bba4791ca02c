/*
 * Dagger factory whose get() resolves the single WaitingEvents provider and passes the value to
 * newInstance, giving a new NotificationInAppDialogViewModel on each call.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import app.analytics9.WaitingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationInAppDialogViewModel_Factory implements Factory<NotificationInAppDialogViewModel> {
  private final Provider<WaitingEvents> waitingEventsRouterProvider;

  public NotificationInAppDialogViewModel_Factory(
      Provider<WaitingEvents> waitingEventsRouterProvider) {
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
  }

  @Override
  public NotificationInAppDialogViewModel get() {
    return newInstance(waitingEventsRouterProvider.get());
  }

  public static NotificationInAppDialogViewModel_Factory create(
      Provider<WaitingEvents> waitingEventsRouterProvider) {
    return new NotificationInAppDialogViewModel_Factory(waitingEventsRouterProvider);
  }

  /**
   * Lets code that already holds a WaitingEvents value build the view model without a provider.
   */
  public static NotificationInAppDialogViewModel newInstance(WaitingEvents waitingEventsRouter) {
    return new NotificationInAppDialogViewModel(waitingEventsRouter);
  }
}
