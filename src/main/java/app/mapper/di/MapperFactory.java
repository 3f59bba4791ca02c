package app.mapper.di;

import app.content.state.ContentState;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a NotificationPreferencesViewModel from a ContentState and a SessionRepository2. Each
 * get() call resolves both providers, ContentState first, and passes them to newInstance, which
 * calls the view model constructor. create is a static shortcut for the constructor.
 */
public final class MapperFactory implements Factory<NotificationPreferencesViewModel> {
  private final Provider<ContentState> clientProvider;

  private final Provider<SessionRepository2> localeProvider;

  public MapperFactory(Provider<ContentState> clientProvider,
      Provider<SessionRepository2> localeProvider) {
    this.clientProvider = clientProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // A new view model is returned on every call, so any sharing happens only through the objects
    // the providers return.
    return newInstance(clientProvider.get(), localeProvider.get());
  }

  public static MapperFactory create(Provider<ContentState> clientProvider,
      Provider<SessionRepository2> localeProvider) {
    return new MapperFactory(clientProvider, localeProvider);
  }

  public static NotificationPreferencesViewModel newInstance(ContentState client,
      SessionRepository2 locale) {
    return new NotificationPreferencesViewModel(client, locale);
  }
}
