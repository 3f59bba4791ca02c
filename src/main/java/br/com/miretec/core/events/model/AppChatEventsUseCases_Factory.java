/*
 * Supplies AppChatEventsUseCases, which depends only on Analytics, by resolving the stored
 * provider inside get(). Unlike the other event factories, this one sits in the model package.
 */
package br.com.miretec.core.events.model;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppChatEventsUseCases_Factory implements Factory<AppChatEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppChatEventsUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppChatEventsUseCases get() {
    // Returns a fresh use-case object on each call.
    return new AppChatEventsUseCases(analyticsProvider.get());
  }

  public static AppChatEventsUseCases_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppChatEventsUseCases_Factory(analyticsProvider);
  }
}
