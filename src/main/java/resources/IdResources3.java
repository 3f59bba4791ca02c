package resources;

/**
 * NONE and NONE2 are set in a static block rather than as compile-time constants.
 */
public final class IdResources3 {
   public static final int NONE;
   public static final int NONE2;

   static {
      NONE = 2131825049;
      NONE2 = 2131825050;
   }
}
