package app.ids;

/**
 * Animation resource id set once in a static initializer.
 */
public final class AnimationIds {

    public static final int animationId;

    static {
        animationId = 2130772002;
    }
}
