/*
 * Holds one FlagSet given at construction and exposes it with value semantics. Two instances are
 * equal when their FlagSets are equal or both null. hashCode agrees with that by using 0 for null.
 */
package com.alvotia.core;

public class DependenciesInfoEvent2 implements Marker3 {

    private FlagSet playServicesInfo;

    public DependenciesInfoEvent2(FlagSet playServicesInfo) {
        this.playServicesInfo = playServicesInfo;
    }

    public FlagSet getPlayServicesInfo() {
        return playServicesInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass())
            return false;

        DependenciesInfoEvent2 that = (DependenciesInfoEvent2) o;
        return playServicesInfo != null ? playServicesInfo.equals(that.playServicesInfo) : that.playServicesInfo == null;
    }

    @Override
    public int hashCode() {
        return playServicesInfo != null ? playServicesInfo.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DependenciesInfoEvent{" +
                "googlePlayServicesInfo=" + playServicesInfo +
                '}';
    }
}
