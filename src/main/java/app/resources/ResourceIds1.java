package app.resources;

/**
 * Holds four compile-time int constants; classes that reference them inline their values, so
 * changing one requires recompiling those classes.
 */
public final class ResourceIds1 {
  public static final int resourceIdA=0x7f070193;

  public static final int resourceIdB=0x7f070194;

  public static final int resourceIdC=0x7f0703f2;

  public static final int resourceIdD=0x7f0703f4;
}
