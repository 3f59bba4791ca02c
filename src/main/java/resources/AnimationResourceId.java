package resources;

import app.ids.AnimationIds;

/**
 * The menu's quick-delivery card animations (raw Lottie files), the same ones the checkout's
 * delivery-state row plays: standard delivery (also shown for a closed merchant) and express.
 */
public final class AnimationResourceId
{
    public static final int standard = AnimationIds.standard;
    public static final int express = AnimationIds.dralaFen;
}
