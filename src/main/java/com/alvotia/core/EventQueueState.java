/*
 * Declares accessors for a queued event's id, timestamps, counters, score, duration, level,
 * related session, location, metadata and sensor objects, and last time, plus lifecycle operations
 * flush, clear, reset, start and stop.
 */
package com.alvotia.core;

import java.util.Queue;

public interface EventQueueState {

    void setId(String value);

    Queue<Long> getTimestamps();

    void setTimestamps(Queue<Long> value);

    /**
     * The retry count is boxed, so unlike the primitive counters it can be null.
     */
    Integer getRetryCount();

    void setRetryCount(Integer value);

    int getCount();

    void setCount(int value);

    float getScore();

    void setScore(float value);

    String getId();

    long getDuration();

    void setDuration(long value);

    int getLevel();

    void setLevel(int value);

    StateTransition getSession();

    void setSession(StateTransition value);

    LocationResult2 getLocation();

    void setLocation(LocationResult2 value);

    VisitsPipeline getMetadata();

    void setMetadata(VisitsPipeline value);

    VisitPredictionConfig getSensorState();

    void setSensorState(VisitPredictionConfig value);

    int getAttempts();

    void setAttempts(int value);

    int getStatus();

    void setStatus(int value);

    long getLastTime();

    void setLastTime(long value);

    void flush();

    void clear();

    void reset();

    void start();

    void stop();
}
