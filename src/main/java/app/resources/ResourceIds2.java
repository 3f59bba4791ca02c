package app.resources;

/**
 * Holds one compile-time int constant, inlined into each class referencing it.
 */
public final class ResourceIds2 {
  public static final int resourceIdA=0x7f08009c;
}
