/*
 * Immutable value holding two booleans, with equality and hashing based on both flags.
 */
package com.alvotia.core;

public class FlagPair {
    private boolean firstFlag;
    private boolean secondFlag;

    public FlagPair(boolean first, boolean second) {
        firstFlag = first;
        secondFlag = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FlagPair flagPair = (FlagPair) o;

        if (firstFlag != flagPair.firstFlag) {
            return false;
        }
        return secondFlag == flagPair.secondFlag;
    }

    @Override
    public int hashCode() {
        // The four combinations hash to 0, 1, 31 and 32, so no two distinct pairs collide.
        return (firstFlag ? 1 : 0) * 31 + (secondFlag ? 1 : 0);
    }

    public boolean getFirstFlag() {
        return firstFlag;
    }

    public boolean getSecondFlag() {
        return secondFlag;
    }
}
