/*
 * Holds three change-log filter settings, set through the constructor, through defaults() or from
 * a c1_2 query by of, and read back through getters.
 */
package com.sendbird.android;

import java.util.List;

public class GroupChannelChangeLogsParams {
    protected List<String> customTypes;
    protected boolean includeEmpty;
    protected boolean includeFrozen;

    /**
     * The list is stored as passed, not copied, so the caller's later changes show through
     * getCustomTypes.
     */
    public GroupChannelChangeLogsParams(List<String> customTypes, boolean includeEmpty, boolean includeFrozen) {
        this.customTypes = customTypes;
        this.includeEmpty = includeEmpty;
        this.includeFrozen = includeFrozen;
    }

    /**
     * Null customTypes with both include flags true.
     */
    static GroupChannelChangeLogsParams defaults() {
        return new GroupChannelChangeLogsParams(null, true, true);
    }

    public static GroupChannelChangeLogsParams of(c1_2 query) {
        return new GroupChannelChangeLogsParams(query.f(), query.z(), query.A());
    }

    /**
     * Shallow copy: the clone shares the same customTypes list object.
     */
    @Override
    public GroupChannelChangeLogsParams clone() {
        return new GroupChannelChangeLogsParams(customTypes, includeEmpty, includeFrozen);
    }

    public List<String> getCustomTypes() {
        return customTypes;
    }

    public boolean isIncludeEmpty() {
        return includeEmpty;
    }

    public boolean isIncludeFrozen() {
        return includeFrozen;
    }

    @Override
    public String toString() {
        return "GroupChannelChangeLogsParams{" +
                "customTypes=" + customTypes +
                ", includeEmpty=" + includeEmpty +
                ", includeFrozen=" + includeFrozen +
                '}';
    }
}
