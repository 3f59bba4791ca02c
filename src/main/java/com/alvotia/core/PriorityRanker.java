/*
 * Scores mobile networks by their strongest signal: 2 when it falls in the primary range, 1 when
 * only the secondary range holds it, and 0 otherwise or for a null or empty collection. Example:
 * strengths -95 and -70 sort with -70 first, and only -70 is tested against the ranges.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

public class PriorityRanker {
    private final IntegerRange primaryFilter;
    private final IntegerRange secondaryFilter;

    public PriorityRanker(IntegerRange primaryFilter, IntegerRange secondaryFilter) {
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
    }

    public int evaluate(Collection<MobileNetworkInfo> networks) {
        if (networks == null || networks.isEmpty()) {
            return 0;
        }
        // Sorting a copy leaves the caller's collection unchanged.
        ArrayList sorted = new ArrayList(networks);
        // strongest signal first
        Collections.sort(sorted, new Comparator<MobileNetworkInfo>() {
            @Override
            public int compare(MobileNetworkInfo a, MobileNetworkInfo b) {
                return b.getSignalStrength() - a.getSignalStrength();
            }
        });
        int priority = 0;
        MobileNetworkInfo first = (MobileNetworkInfo) sorted.get(0);
        // The primary range is checked first, so a strength that lies in both ranges scores 2.
        if (this.primaryFilter.contains(first.getSignalStrength())) {
            priority = 2;
        } else if (this.secondaryFilter.contains(first.getSignalStrength())) {
            priority = 1;
        }
        return priority;
    }
}
