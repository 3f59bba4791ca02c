/*
 * Dagger factory for NotificationDetailViewModel that stores providers for the repository, event
 * tracker and mapper. Each get() pulls one value from each provider, in that order, and passes
 * them to viewModel(), which calls the constructor. The static viewModel() plays the newInstance
 * role found in the other factories and can be called directly when the three dependencies are at
 * hand.
 */
package feeddetail.domain;

import notificationdata.NotificationRepository;

import notificationmapping.NotificationMapper;

import tracking.EventTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelProvider
    implements Factory<NotificationDetailViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<NotificationMapper> notificationMapperProvider;

  public ViewModelProvider(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<NotificationMapper> notificationMapperProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  @Override
  public NotificationDetailViewModel get() {
    // The providers are read on every call, so each call builds a new view model.
    return viewModel(notificationRepositoryProvider.get(), eventTrackerProvider.get(), notificationMapperProvider.get());
  }

  public static ViewModelProvider create(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<NotificationMapper> notificationMapperProvider) {
    return new ViewModelProvider(notificationRepositoryProvider, eventTrackerProvider, notificationMapperProvider);
  }

  public static NotificationDetailViewModel viewModel(NotificationRepository notificationRepository,
      EventTracker eventTracker, NotificationMapper notificationMapper) {
    return new NotificationDetailViewModel(notificationRepository, eventTracker, notificationMapper);
  }
}
