package quickcommerceresources;

/**
 * The Lottie animations (raw resources) of the quick-commerce delivery method header.
 */
public final class LanviToAnimations {
  /** Played next to the DralaFen and closed texts; the tree ships no dedicated delivery animation, so the app's loading animation is used. */
  public static final int deliveryAnimation = br.com.miretec.R.raw.loading_animation;

  private LanviToAnimations() {
  }
}
