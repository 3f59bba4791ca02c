/*
 * SdkException subtype that carries only a message and no cause.
 */
package com.alvotia.core;

public class CoreException3 extends SdkException {

    private static final long serialVersionUID = -6371710870836110193L;

    public CoreException3(String message) {
        super(message);
    }

}
