/*
 * Defines storage for EventEntry records: adding, reading all or by event class, size summaries,
 * removal by row id, and clearing all or by class, plus three KIND constants.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface EventStore {
    int KIND_1 = 1;
    int KIND_2 = 2;
    int KIND_3 = 3;

    int add(EventEntry entry);

    List<EventEntry> getEvents();

    List<EventEntry> getEvents(List<String> eventClasses);

    List<EventEntrySizeInfo> getSizeInfos();

    void remove(List<String> rowIds);

    void clear();

    void clear(List<String> eventClasses);

    @Retention(RetentionPolicy.SOURCE)
    @interface EventStoreKind {}
}
