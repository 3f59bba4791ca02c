package time.chronology;

/**
 * A calendar system, used to organize and identify dates. Chronologies compare with each other
 * (see {@link AbstractChronology#compareTo(Object)}).
 */
public interface Chronology extends Comparable<Object> {
}
