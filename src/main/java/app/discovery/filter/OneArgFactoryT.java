/*
 * Produces ClearFilterHandler objects around a DiscoverySectionEditor: get() fetches the editor
 * from the provider on every call and hands it to create(), which constructs a new handler.
 */
package app.discovery.filter;

import app.injection.singleton.DiscoverySectionEditor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OneArgFactoryT implements Factory<ClearFilterHandler> {
  /**
   * Not called during construction; the editor is resolved only when get() runs.
   */
  private final Provider<DiscoverySectionEditor> provider;

  public OneArgFactoryT(Provider<DiscoverySectionEditor> provider) {
    this.provider = provider;
  }

  public static OneArgFactoryT of(Provider<DiscoverySectionEditor> provider) {
    return new OneArgFactoryT(provider);
  }

  public static ClearFilterHandler create(DiscoverySectionEditor param) {
    return new ClearFilterHandler(param);
  }

  @Override
  public ClearFilterHandler get() {
    return create(provider.get());
  }
}
