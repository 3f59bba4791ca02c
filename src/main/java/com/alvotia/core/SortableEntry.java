/*
 * An entry with a timestamp, a duration and a label that can be compared with other entries and
 * can also act as a comparator.
 */
package com.alvotia.core;

import java.util.Comparator;

public interface SortableEntry extends Comparable<SortableEntry>, Comparator<SortableEntry> {
	long getTimestamp();
	long getDuration();
	String getLabel();
}
