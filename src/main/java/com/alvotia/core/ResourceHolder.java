package com.alvotia.core;

/**
 * Holder whose release cancels the wrapped request. A null request makes release do nothing.
 */
public final class ResourceHolder {

    private final Request2 resource;

    private ResourceHolder(Request2 resource) {
        this.resource = resource;
    }

    public void release() {
        if (resource != null) {
            resource.cancel();
        }
    }

    public static ResourceHolder wrap(Request2 resource) {
        return new ResourceHolder(resource);
    }

    /**
     * Throws if the wrapped request is null, unlike release.
     */
    public boolean isActive() {
        return !resource.isCancelled();
    }

}
