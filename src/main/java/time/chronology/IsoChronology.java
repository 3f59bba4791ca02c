package time.chronology;

import java.io.Serializable;

/**
 * The ISO calendar system.
 * <p>
 * Leap years occur every 4 years, except where the year is divisible by 100
 * and not divisible by 400.
 */
public final class IsoChronology extends AbstractChronology implements Serializable {
    /**
     * Singleton instance of the ISO chronology.
     */
    public static final IsoChronology INSTANCE = new IsoChronology();

    /**
     * Restricted constructor.
     */
    private IsoChronology() {
    }

    /**
     * Checks if the year is a leap-year, according to the ISO proleptic
     * calendar system rules.
     * <p>
     * In general, a year is a leap year if it is divisible by four without
     * remainder. However, years divisible by 100, are not leap years, with
     * the exception of years divisible by 400 which are.
     * <p>
     * For example, 1904 is a leap year it is divisible by 4.
     * 1900 was not a leap year as it is divisible by 100, however 2000 was a
     * leap year as it is divisible by 400.
     * <p>
     * The calculation is proleptic - applying the same rules into the far future and far past.
     *
     * @param prolepticYear  the ISO proleptic year to check.
     * @return true if the year is a leap year
     */
    public boolean isLeapYear(long prolepticYear) {
        // The low two bits being zero tests divisibility by four and also works for negative
        // years, where % 4 would give -1 to -3.
        return ((prolepticYear & 3) == 0)
                && ((prolepticYear % 100) != 0 || (prolepticYear % 400) == 0);
    }
}
