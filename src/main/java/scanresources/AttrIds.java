package scanresources;

/**
 * Data binding variable ids of this package's bindings; _all (0) stands for all variables.
 */
public final class AttrIds {
    public static final int _all = 0;
}
