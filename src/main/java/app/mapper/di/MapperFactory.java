package app.mapper.di;

import app.content.state.ContentState;
import address3.SessionRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Provider for NotificationPreferencesViewModel, built from content state and the session
 * repository.
 */
public final class MapperFactory implements e_2<NotificationPreferencesViewModel> {
  private final a_2<ContentState> clientProvider;

  private final a_2<SessionRepository2> localeProvider;

  public MapperFactory(a_2<ContentState> clientProvider,
      a_2<SessionRepository2> localeProvider) {
    this.clientProvider = clientProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Each call resolves both dependencies and returns a new view model.
    return newInstance(clientProvider.get(), localeProvider.get());
  }

  public static MapperFactory create(a_2<ContentState> clientProvider,
      a_2<SessionRepository2> localeProvider) {
    return new MapperFactory(clientProvider, localeProvider);
  }

  public static NotificationPreferencesViewModel newInstance(ContentState client,
      SessionRepository2 locale) {
    return new NotificationPreferencesViewModel(client, locale);
  }
}
