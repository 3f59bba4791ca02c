package feeddetail.domain;

import notificationdata.NotificationRepository;

import notificationmapping.NotificationMapper;

import tracking.EventTracker;

import y63.a_2;

import z53.e_2;

/**
 * Provider for NotificationDetailViewModel; every get() creates a new view model from the current
 * dependencies.
 */
public final class ViewModelProvider
    implements e_2<NotificationDetailViewModel> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  private final a_2<NotificationMapper> notificationMapperProvider;

  public ViewModelProvider(a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<EventTracker> eventTrackerProvider, a_2<NotificationMapper> notificationMapperProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  /**
   * All three providers are queried per call, so nothing is cached here.
   */
  @Override
  public NotificationDetailViewModel get() {
    return viewModel(notificationRepositoryProvider.get(), eventTrackerProvider.get(), notificationMapperProvider.get());
  }

  public static ViewModelProvider create(a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<EventTracker> eventTrackerProvider, a_2<NotificationMapper> notificationMapperProvider) {
    return new ViewModelProvider(notificationRepositoryProvider, eventTrackerProvider, notificationMapperProvider);
  }

  /**
   * Static entry point usable without a provider; argument order matches the view model
   * constructor.
   */
  public static NotificationDetailViewModel viewModel(NotificationRepository notificationRepository,
      EventTracker eventTracker, NotificationMapper notificationMapper) {
    return new NotificationDetailViewModel(notificationRepository, eventTracker, notificationMapper);
  }
}
