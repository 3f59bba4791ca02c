/*
 * Supplies PriceMapper for dependency injection. The factory stores a StringResolver provider, and
 * each get() pulls one resolver and passes it to newInstance, which builds a new PriceMapper.
 */
package app.delivery.mapping;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChannelFactory implements Factory<PriceMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public ChannelFactory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  public static ChannelFactory create(Provider<StringResolver> stringResolverProvider) {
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
