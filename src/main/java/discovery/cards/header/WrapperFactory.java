/*
 * Creates SimpleHeaderCardListMapper objects that each wrap one SimpleHeaderCardMapper, taken from
 * the provider captured at construction.
 */
package discovery.cards.header;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<SimpleHeaderCardListMapper> {
  private final Provider<SimpleHeaderCardMapper> cardMapperProvider;

  public WrapperFactory(Provider<SimpleHeaderCardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  public static WrapperFactory create(Provider<SimpleHeaderCardMapper> cardMapperProvider) {
    return new WrapperFactory(cardMapperProvider);
  }

  public static SimpleHeaderCardListMapper newInstance(SimpleHeaderCardMapper cardMapper) {
    return new SimpleHeaderCardListMapper(cardMapper);
  }

  @Override
  public SimpleHeaderCardListMapper get() {
    // Whether list mappers share one card mapper depends on the provider: this factory asks it
    // again on every call and caches nothing.
    return newInstance(cardMapperProvider.get());
  }
}
