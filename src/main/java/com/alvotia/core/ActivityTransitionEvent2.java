/*
 * Immutable value holding a previous type, a current type and a timestamp, created only through
 * the nested builder. The builder keeps the values until build, and the private constructor copies
 * them through the builder's static getters. equals, hashCode and toString all use the same three
 * fields, so two events built from the same values are equal and hash alike.
 */
package com.alvotia.core;

public class ActivityTransitionEvent2 implements Marker3 {
    private int previousType;
    private int currentType;
    private long timestamp;


    /**
     * Reads through the static accessors because the builder's fields are private; the values are
     * primitives, so later changes to the builder do not affect an event already built.
     */
    private ActivityTransitionEvent2(ActivityTransitionEventBuilder builder) {
        this.previousType = ActivityTransitionEventBuilder.getPreviousType(builder);
        this.currentType = ActivityTransitionEventBuilder.getCurrentType(builder);
        this.timestamp = ActivityTransitionEventBuilder.getTimestamp(builder);
    }

    public int getCurrentType() {
        return this.currentType;
    }

    public int getPreviousType() {
        return this.previousType;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            ActivityTransitionEvent2 that = (ActivityTransitionEvent2)obj;
            if (this.previousType != that.previousType) {
                return false;
            } else if (this.currentType != that.currentType) {
                return false;
            } else {
                return this.timestamp == that.timestamp;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.previousType;
        result = 31 * result + this.currentType;
        // Folds the 64-bit timestamp into an int by XORing its high half into its low half; for
        // example previousType 1, currentType 2 and timestamp 5 give 1, then 31*1+2 = 33, then
        // 31*33+5 = 1028.
        result = 31 * result + (int)(this.timestamp ^ this.timestamp >>> 32);
        return result;
    }

    @Override
    public String toString() {
        return "ActivityTransitionEvent{previousType=" + this.previousType + ", currentType=" + this.currentType + ", timestamp=" + this.timestamp + '}';
    }

    public static class ActivityTransitionEventBuilder {
        /**
         * Both types default to 4 and the timestamp to 0 when their setters are not called.
         */
        private int previousType = 4;
        private int currentType = 4;
        private long timestamp;

        public ActivityTransitionEventBuilder() {
        }

        
        public static int getPreviousType(ActivityTransitionEventBuilder instance){
            return instance.previousType;
        }


        public static int getCurrentType(ActivityTransitionEventBuilder instance){
            return instance.currentType;
        }


        
        public static long getTimestamp(ActivityTransitionEventBuilder instance){
            return instance.timestamp;
        }



        public ActivityTransitionEventBuilder setCurrentType(int currentType) {
            this.currentType = currentType;
            return this;
        }

        public ActivityTransitionEventBuilder setPreviousType(int previousType) {
            this.previousType = previousType;
            return this;
        }

        public ActivityTransitionEventBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ActivityTransitionEvent2 build() {
            return new ActivityTransitionEvent2(this);
        }
    }
}
