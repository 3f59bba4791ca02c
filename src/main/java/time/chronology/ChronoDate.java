package time.chronology;

import java.time.temporal.TemporalAccessor;

/**
 * A date supported by any calendar system.
 */
public interface ChronoDate extends TemporalAccessor, Comparable {

}
