/*
 * Flattens a StandbyBucketStreamEvent into a map of event properties: the initial standby bucket,
 * the event date, and an ordered list of hour-of-day to bucket transitions. Null fields are left
 * out of the map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class StandbyBucketPayload {

    private Integer initialBucket;
    private String eventDate;
    private SortedMap<Integer, Integer> transitions;

    public StandbyBucketPayload(StandbyBucketStreamEvent event) {
        this.initialBucket = event.getInitialStandbyBucket();
        this.eventDate = event.getEventDate();
        // The map is used directly by toMap, which omits the transitions list when it is null.
        this.transitions = event.getTransitionsMap();
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        CollectionUtils2.putIfNotNull(map, "initial_android_standby_bucket", initialBucket);
        CollectionUtils2.putIfNotNull(map, "event_date", eventDate);
        // Iterating the sorted map's keys lists the transitions by ascending hour. For example,
        // {14=20, 9=10} becomes [{hour_of_day=9, android_standby_bucket=10}, {hour_of_day=14,
        // android_standby_bucket=20}].
        if (transitions != null) {
            ArrayList<Map<String, Serializable>> transitionsList = new ArrayList<>(transitions.size());
            for (Integer hourOfDay : transitions.keySet()) {
                Integer standbyBucket = transitions.get(hourOfDay);
                transitionsList.add(transitionToMap(hourOfDay, standbyBucket));
            }
            CollectionUtils2.putIfNotNull(map, "android_transitions_list", transitionsList);
        }
        return map;
    }

    /**
     * hour_of_day is always written, but the bucket key is left out when the map holds null for
     * that hour.
     */
    private Map<String, Serializable> transitionToMap(int hourOfDay, Integer standbyBucket) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("hour_of_day", hourOfDay);
        CollectionUtils2.putIfNotNull(map, "android_standby_bucket", standbyBucket);
        return map;
    }
}
