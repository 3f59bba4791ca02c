/*
 * Dagger factory for OrdersDeltaMapper, which depends only on an ItemPriceMapper. On each call,
 * get resolves that mapper from its provider and builds a new OrdersDeltaMapper through
 * newInstance.
 */
package app.module;

import javax.inject.Provider;

public final class ParserProvider implements dagger.internal.Factory<OrdersDeltaMapper> {
  private final Provider<ItemPriceMapper> sourceProvider;

  public ParserProvider(Provider<ItemPriceMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ParserProvider create(Provider<ItemPriceMapper> sourceProvider) {
    return new ParserProvider(sourceProvider);
  }

  public static OrdersDeltaMapper newInstance(ItemPriceMapper source) {
    return new OrdersDeltaMapper(source);
  }

  @Override
  public OrdersDeltaMapper get() {
    return newInstance(sourceProvider.get());
  }
}
