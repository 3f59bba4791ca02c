/*
 * Holds an update mode with an optional version string and ByteCache config; disabled() yields a
 * DISABLED state whose version and config are null.
 */
package com.alvotia.core;

public class UpdateState {

    private String version;

    private final UpdateMode mode;

    private ByteCache config;

    private UpdateState(UpdateMode mode) {
        this.mode = mode;
    }

    public UpdateState(String version, UpdateMode mode, ByteCache config) {
        this.version = version;
        this.mode = mode;
        this.config = config;
    }

    public static UpdateState disabled() {
        return new UpdateState(UpdateMode.DISABLED);
    }

    public ByteCache getConfig() {
        return config;
    }

    public String getVersion() {
        return version;
    }

    public UpdateMode getMode() {
        return mode;
    }

    /**
     * True only for DEFAULT; FORCE_UPDATE and DISABLED both return false.
     */
    public boolean isForceUpdateOrDefault() {
        return UpdateMode.DEFAULT == getMode();
    }

    public enum UpdateMode {
        DISABLED,
        DEFAULT,
        FORCE_UPDATE
    }
}
