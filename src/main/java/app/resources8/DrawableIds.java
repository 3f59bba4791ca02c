/*
 * Holds drawable ids in two forms: four fixed ints assigned in the static block, and four fields
 * copied from the generated R.drawable entries when the class is initialised.
 */
package app.resources8;

public final class DrawableIds {
    public static final int drawableFirst;
    public static final int drawableFourth;
    public static final int drawableSecond;
    public static final int drawableThird;
    /**
     * These four take their values from R.drawable at class initialisation, so they follow
     * whatever the resource build assigns.
     */
    public static final int imagePlaceholder = br.com.miretec.R.drawable.image_placeholder;
    public static final int itemsChangedImage = br.com.miretec.R.drawable.order_edit_items_changed_image;
    public static final int cancelledImage = br.com.miretec.R.drawable.order_edit_cancelled_image;
    public static final int needChangesImage = br.com.miretec.R.drawable.order_edit_need_changes_image;

    static {
        drawableFirst = 2131231073;
        drawableSecond = 2131231074;
        drawableThird = 2131231076;
        drawableFourth = 2131232025;
    }
}
