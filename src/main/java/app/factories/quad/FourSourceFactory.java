/*
 * Dagger factory for DefaultShiftCalculator, built from a string-to-enum mapper, a calendar
 * offset, an end-time calculator and a date parser. get pulls one value from each of the four
 * providers and forwards them in that order to newInstance, which calls the constructor. create
 * only wraps the providers and builds nothing yet.
 */
package app.factories.quad;

import app.calendar3.CalendarOffset;

import app.date2.DateParser;

import app.di7.EndTimeCalculator;

import app.mapping3.StringToEnumMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FourSourceFactory implements Factory<DefaultShiftCalculator> {
  private final Provider<StringToEnumMapper> firstProvider;

  private final Provider<CalendarOffset> secondProvider;

  private final Provider<EndTimeCalculator> thirdProvider;

  private final Provider<DateParser> fourthProvider;

  public FourSourceFactory(Provider<StringToEnumMapper> firstProvider,
      Provider<CalendarOffset> secondProvider, Provider<EndTimeCalculator> thirdProvider,
      Provider<DateParser> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public DefaultShiftCalculator get() {
    // Each call yields a new calculator, and the providers are read in field order, first to
    // fourth.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static FourSourceFactory create(Provider<StringToEnumMapper> firstProvider,
      Provider<CalendarOffset> secondProvider, Provider<EndTimeCalculator> thirdProvider,
      Provider<DateParser> fourthProvider) {
    return new FourSourceFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Usable without Dagger when the four dependencies are already in hand, in the same order as the
   * constructor.
   */
  public static DefaultShiftCalculator newInstance(StringToEnumMapper firstArg,
      CalendarOffset secondArg, EndTimeCalculator thirdArg, DateParser fourthArg) {
    return new DefaultShiftCalculator(firstArg, secondArg, thirdArg, fourthArg);
  }
}
