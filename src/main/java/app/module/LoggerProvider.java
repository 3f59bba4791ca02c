package app.module;

import app.pricing.MoneyFormatter;

import y63.a_2;

/**
 * Each get() builds a new ItemPriceMapper around a MoneyFormatter fetched from sourceProvider at
 * call time.
 */
public final class LoggerProvider implements z53.e_2<ItemPriceMapper> {
  private final a_2<MoneyFormatter> sourceProvider;

  public LoggerProvider(a_2<MoneyFormatter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static LoggerProvider create(a_2<MoneyFormatter> sourceProvider) {
    return new LoggerProvider(sourceProvider);
  }

  /**
   * Allows building the mapper directly from a formatter already in hand.
   */
  public static ItemPriceMapper newInstance(MoneyFormatter source) {
    return new ItemPriceMapper(source);
  }

  @Override
  public ItemPriceMapper get() {
    return newInstance(sourceProvider.get());
  }
}
