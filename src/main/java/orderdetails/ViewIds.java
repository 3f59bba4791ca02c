package orderdetails;

/**
 * Names the view ids that the order detail dish-logo preview looks up under these keys.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int ellipsis = R.id.ellipsis;
    public static final int dishLogoImage = R.id.logo_image;
}
