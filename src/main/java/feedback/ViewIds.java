package feedback;

import br.com.miretec.R;

/**
 * View ids of the feedback rating and scroll layouts (app.ui.binding17), under the names their bindings use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int ratingContainer = R.id.rating_container;
    public static final int scrollTopView = R.id.scroll_top_view;
    public static final int scrollImage = R.id.scroll_image;
    public static final int scrollFirstText = R.id.scroll_first_text;
    public static final int scrollSecondText = R.id.scroll_second_text;
    public static final int scrollThirdText = R.id.scroll_third_text;
    public static final int scrollFourthText = R.id.scroll_fourth_text;
    public static final int scrollFifthText = R.id.scroll_fifth_text;
    public static final int scrollSixthText = R.id.scroll_sixth_text;
    public static final int scrollSeventhText = R.id.scroll_seventh_text;
}
