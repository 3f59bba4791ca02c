package com.alvotia.core;

/**
 * An unchecked exception that carries only a message.
 */
public class SdkException2 extends RuntimeException {
    private static final long VERSION_UID = 8425068375794108161L;

    public SdkException2(String str) {
        super(str);
    }
}
