package app.factories.quad;

import app.calendar3.CalendarOffset;

import app.date2.DateParser;

import app.di7.EndTimeCalculator;

import app.mapping3.StringToEnumMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds the shift calculator from four providers, asking each once per get and keeping nothing
 * between calls.
 */
public final class FourSourceFactory implements e_2<DefaultShiftCalculator> {
  private final a_2<StringToEnumMapper> firstProvider;

  private final a_2<CalendarOffset> secondProvider;

  private final a_2<EndTimeCalculator> thirdProvider;

  private final a_2<DateParser> fourthProvider;

  public FourSourceFactory(a_2<StringToEnumMapper> firstProvider,
      a_2<CalendarOffset> secondProvider, a_2<EndTimeCalculator> thirdProvider,
      a_2<DateParser> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public DefaultShiftCalculator get() {
    // Arguments are passed positionally in the constructor's order: mapper, offset, end time
    // calculator, parser; reordering the providers would swap dependencies.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static FourSourceFactory create(a_2<StringToEnumMapper> firstProvider,
      a_2<CalendarOffset> secondProvider, a_2<EndTimeCalculator> thirdProvider,
      a_2<DateParser> fourthProvider) {
    return new FourSourceFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies, in the same order as
   * get.
   */
  public static DefaultShiftCalculator newInstance(StringToEnumMapper firstArg,
      CalendarOffset secondArg, EndTimeCalculator thirdArg, DateParser fourthArg) {
    return new DefaultShiftCalculator(firstArg, secondArg, thirdArg, fourthArg);
  }
}
