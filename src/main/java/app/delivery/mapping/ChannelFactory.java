package app.delivery.mapping;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds a PriceMapper from a StringResolver; each get() fetches the resolver and returns a new
 * mapper.
 */
public final class ChannelFactory implements e_2<PriceMapper> {
  private final a_2<StringResolver> stringResolverProvider;

  public ChannelFactory(a_2<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  public static ChannelFactory create(a_2<StringResolver> stringResolverProvider) {
    return new ChannelFactory(stringResolverProvider);
  }

  public static PriceMapper newInstance(StringResolver stringResolver) {
    return new PriceMapper(stringResolver);
  }

  @Override
  public PriceMapper get() {
    return newInstance(stringResolverProvider.get());
  }
}
