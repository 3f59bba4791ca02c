/*
 * Builds ResetFilterHandler objects from a DiscoverySectionEditor: get() resolves the editor
 * through the held provider and passes it to create(), so each call gives a new handler.
 */
package app.discovery.filter;

import app.injection.singleton.DiscoverySectionEditor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OneArgFactoryA implements Factory<ResetFilterHandler> {
  /**
   * Stored unresolved; it is invoked only inside get(), so building this factory resolves nothing.
   */
  private final Provider<DiscoverySectionEditor> provider;

  public OneArgFactoryA(Provider<DiscoverySectionEditor> provider) {
    this.provider = provider;
  }

  public static OneArgFactoryA of(Provider<DiscoverySectionEditor> provider) {
    return new OneArgFactoryA(provider);
  }

  public static ResetFilterHandler create(DiscoverySectionEditor param) {
    return new ResetFilterHandler(param);
  }

  @Override
  public ResetFilterHandler get() {
    return create(provider.get());
  }
}
