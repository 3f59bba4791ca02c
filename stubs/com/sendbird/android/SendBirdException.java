// Stand-in for com.sendbird.android.SendBirdException (Sendbird chat SDK, not served): the SDK's error with its numeric code.
package com.sendbird.android;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
