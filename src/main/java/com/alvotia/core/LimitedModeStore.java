package com.alvotia.core;

public interface LimitedModeStore {
    /**
     * The boxed Boolean lets implementations return null for "not set".
     */
    Boolean getLimitedMode();

    void setLimitedMode(boolean shouldFetchProviders);
}
