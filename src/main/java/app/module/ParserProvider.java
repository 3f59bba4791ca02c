package app.module;

import y63.a_2;

/**
 * Each get() builds a new OrdersDeltaMapper around an ItemPriceMapper fetched from sourceProvider
 * at call time.
 */
public final class ParserProvider implements z53.e_2<OrdersDeltaMapper> {
  private final a_2<ItemPriceMapper> sourceProvider;

  public ParserProvider(a_2<ItemPriceMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ParserProvider create(a_2<ItemPriceMapper> sourceProvider) {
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
