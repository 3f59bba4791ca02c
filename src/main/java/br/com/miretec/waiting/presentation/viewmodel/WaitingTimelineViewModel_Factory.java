/*
 * Supplies WaitingTimelineViewModel instances through Dagger's Factory interface; get resolves the
 * single StatusEventsMapper provider and builds a new view model through newInstance.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import orderdelivery.StatusEventsMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingTimelineViewModel_Factory implements Factory<WaitingTimelineViewModel> {
  private final Provider<StatusEventsMapper> timelineMapperProvider;

  public WaitingTimelineViewModel_Factory(
      final Provider<StatusEventsMapper> timelineMapperProvider) {
    this.timelineMapperProvider = timelineMapperProvider;
  }

  @Override
  public WaitingTimelineViewModel get() {
    // The mapper provider is asked again on every get; the factory keeps no resolved mapper
    // between calls.
    return newInstance(timelineMapperProvider.get());
  }

  public static WaitingTimelineViewModel_Factory create(
      final Provider<StatusEventsMapper> timelineMapperProvider) {
    return new WaitingTimelineViewModel_Factory(timelineMapperProvider);
  }

  public static WaitingTimelineViewModel newInstance(final StatusEventsMapper timelineMapper) {
    return new WaitingTimelineViewModel(timelineMapper);
  }
}
