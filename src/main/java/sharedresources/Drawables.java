package sharedresources;

/**
 * A fixed drawable resource id value.
 */
public final class Drawables {
  public static final int drawable7f0804cb = 2131231947;

  // Read by AddressConfirmationFragment for the map pin while the map moves and once it stops.
  public static final int pinMoving = br.com.miretec.R.drawable.ic_location_marker_move;
  public static final int pinIdle = br.com.miretec.R.drawable.ic_location_marker_center;
}
