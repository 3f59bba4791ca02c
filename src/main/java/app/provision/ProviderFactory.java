package app.provision;

import app.discovery.section.SectionListMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new DiscoverySectionListMapper on every get(); no instance is cached here, so each call also
 * pulls a fresh mapper from the provider.
 */
public final class ProviderFactory implements Factory<DiscoverySectionListMapper> {
  private final Provider<SectionListMapper> provider;

  public ProviderFactory(Provider<SectionListMapper> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(Provider<SectionListMapper> provider) {
    return new ProviderFactory(provider);
  }

  public static DiscoverySectionListMapper createInstance(SectionListMapper mapper) {
    return new DiscoverySectionListMapper(mapper);
  }

  @Override
  public DiscoverySectionListMapper get() {
    // The mapper is fetched lazily at get() time, not at factory construction.
    return createInstance(provider.get());
  }
}
