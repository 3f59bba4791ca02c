/*
 * Defines the numeric connection state codes and a check that a value is one of them.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StateCodes {

    /**
     * True only for the six declared codes 3, 4, 5, 6, 7 and 9; for example, 8 or 0 returns false.
     */
    public static boolean isKnownState(int stateCode){
        return stateCode == StateCode.CONNECTED
                || stateCode == StateCode.DISCONNECTING
                || stateCode == StateCode.UNKNOWN
                || stateCode == StateCode.SUSPENDED
                || stateCode == StateCode.DISCONNECTED
                || stateCode == StateCode.CONNECTING;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StateCode{
        int CONNECTED = 6;
        int DISCONNECTING = 4;
        int UNKNOWN = 5;
        int SUSPENDED = 9;
        int DISCONNECTED = 7;
        int CONNECTING = 3;
    }
}
