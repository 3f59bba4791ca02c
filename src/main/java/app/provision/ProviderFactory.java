package app.provision;

import app.discovery.section.SectionListMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new DiscoverySectionListMapper on every get(); no instance is cached here, so each call also
 * pulls a fresh mapper from the provider.
 */
public final class ProviderFactory implements e_2<DiscoverySectionListMapper> {
  private final a_2<SectionListMapper> provider;

  public ProviderFactory(a_2<SectionListMapper> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(a_2<SectionListMapper> provider) {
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
