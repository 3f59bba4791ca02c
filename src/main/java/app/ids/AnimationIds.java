package app.ids;

/**
 * Animation resource id set once in a static initializer.
 */
public final class AnimationIds {

    public static final int animationId;

    /** Slides a sheet out through the bottom edge. */
    public static final int dismissAnimation = br.com.miretec.R.anim.slide_out_bottom;

    static {
        animationId = 2130772002;
    }
}
