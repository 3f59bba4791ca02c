package app.resource.ids;

import br.com.miretec.R;

/**
 * View ids of the shared layouts, under the names the bindings and views use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int discountLabelLabel = R.id.discount_label_label;
    public static final int discountLabelSecondText = R.id.discount_label_second_text;
    public static final int discountLabelThirdText = R.id.discount_label_third_text;
    public static final int headerTitle = R.id.header_title;
    public static final int imageRowImage = R.id.image_row_image;
    public static final int leftImage = R.id.left_image;
    public static final int listSubtitle = R.id.list_subtitle;
    public static final int listTitle = R.id.list_title;
    public static final int quadTextFirst = R.id.quad_text_first;
    public static final int quadTextFourth = R.id.quad_text_fourth;
    public static final int quadTextSecond = R.id.quad_text_second;
    public static final int quadTextThird = R.id.quad_text_third;
    public static final int radioButton = R.id.radio_button;
    public static final int recyclerView = R.id.recycler_view;
    public static final int rightImage = R.id.right_image;
    public static final int tripleTextFirst = R.id.triple_text_first;
    public static final int tripleTextSecond = R.id.triple_text_second;
    public static final int tripleTextThird = R.id.triple_text_third;
    public static final int valreDexFirstText = R.id.valre_dex_first_text;
}
