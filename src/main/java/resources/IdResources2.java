package resources;

/**
 * NONE is assigned in a static block and so is not a compile-time constant.
 */
public final class IdResources2 {
   public static final int NONE;

   static {
      NONE = 2131689523;
   }
}
