/*
 * Holds a level and three boolean flags, set once in the constructor and read through getters,
 * with no setters. equals and hashCode compare all four fields, so instances can serve as map keys
 * or set members.
 */
package com.alvotia.core;

public class FlagSet {
    private int level;
    private boolean active;
    private boolean verified;
    private boolean trusted;

    public FlagSet(int level, boolean active, boolean verified, boolean trusted) {
        this.level = level;
        this.active = active;
        this.verified = verified;
        this.trusted = trusted;
    }


    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlagSet flagSet = (FlagSet) o;
        if (level != flagSet.level) return false;
        if (active != flagSet.active) return false;
        if (verified != flagSet.verified) return false;
        return trusted == flagSet.trusted;
    }

    /**
     * Folds the fields in order with multiplier 31; level 2, active true, verified false, trusted
     * true gives 2, then 63, then 1953, then 60544.
     */
    @Override public int hashCode() {
        int result = level;
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (verified ? 1 : 0);
        result = 31 * result + (trusted ? 1 : 0);
        return result;
    }

    public int getLevel() {
        return level;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public boolean isVerified() {
        return verified;
    }
}
