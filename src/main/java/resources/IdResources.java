package resources;

/**
 * Holds a single resource ID constant assigned in the static initialiser.
 */
public final class IdResources {
   public static final int NONE;

   static {
      NONE = 2131559006;
   }
}
