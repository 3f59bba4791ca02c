package com.alvotia.core;

/**
 * One requirement of the diagnostics table: its kind (1 internet, 2 location, 3 Wi-Fi,
 * 4 permissions, 5 privacy consent, 6 account id, 7 device data sent) and whether it holds.
 */
public class ScanRequirement {
    private final int kind;
    private final boolean satisfied;

    public ScanRequirement(int kind, boolean satisfied) {
        this.kind = kind;
        this.satisfied = satisfied;
    }

    public int getKind() {
        return kind;
    }

    public boolean isSatisfied() {
        return satisfied;
    }
}
