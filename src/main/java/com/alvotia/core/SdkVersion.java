package com.alvotia.core;

public class SdkVersion {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "6.8.3";
    /**
     * The code reads as the version name's parts packed two digits each: 6.8.3 gives 60803.
     */
    public static final int VERSION_CODE = 60803;
    public static final int PROTOCOL_VERSION = 2;
    public static final String SDK_TAG = SdkConfig.INSTALLATION_ID;

    private SdkVersion() { }
}
