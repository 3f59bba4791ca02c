package app.ids;

/**
 * Animation resource id set once in a static initializer.
 */
public final class AnimationIds {

    public static final int animationId;

    /** Slides a sheet out through the bottom edge. */
    public static final int dismissAnimation = br.com.miretec.R.anim.slide_out_bottom;

    /** The delivery-state row's Lottie files (raw resources): the standard one is the LanviTo header's. */
    public static final int standard = quickcommerceresources.LanviToAnimations.deliveryAnimation;
    public static final int dralaFen = br.com.miretec.R.raw.delivery_states_drala_fen;

    static {
        animationId = 2130772002;
    }
}
