/*
 * Sorts UsageEvent objects by ascending timestamp, reducing the timestamp difference to -1, 0 or
 * 1; equal timestamps compare as equal.
 */
package com.alvotia.core;

import java.util.Comparator;

public class OrderComparator implements Comparator<UsageEvent> {
  @Override
  public int compare(UsageEvent event1, UsageEvent event2) {
    // Smaller values are less than larger values
    long diff = event1.getTimestamp() - event2.getTimestamp();

    if (diff < 0) {
      return -1;
    } else if (diff > 0) {
      return 1;
    } else {
      return 0;
    }
  }
}
