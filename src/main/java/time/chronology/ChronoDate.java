package time.chronology;

import temporal.TemporalAccessor;

/**
 * A date supported by any calendar system.
 */
public interface ChronoDate extends TemporalAccessor, Comparable {

}
