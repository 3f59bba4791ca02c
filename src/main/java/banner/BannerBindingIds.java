package banner;

/**
 * Data binding variable ids of the banner card bindings, numbered as in a generated BR; 0 stands
 * for all variables.
 */
public final class BannerBindingIds {
    private BannerBindingIds() {
    }

    public static final int all = 0;
}
