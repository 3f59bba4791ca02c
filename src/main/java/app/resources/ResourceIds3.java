package app.resources;

/**
 * Holds two compile-time int constants, inlined into each class referencing them.
 */
public final class ResourceIds3 {
  public static final int resourceIdA=0x7f0d021b;

  public static final int resourceIdB=0x7f0d029b;
}
