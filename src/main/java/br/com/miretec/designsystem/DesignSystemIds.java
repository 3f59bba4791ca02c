package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Attribute and view ids of the design system views.
 */
public final class DesignSystemIds {
    private DesignSystemIds() {
    }

    public static final int textInputLayoutStyle = R.attr.textInputLayoutStyle;

    public static final int imageIcon = R.id.image_icon;
    public static final int textTitle = R.id.text_title;
    public static final int textSubtitle = R.id.text_subtitle;
    public static final int loadingView = R.id.loading_view;
    public static final int fontIconRowImage = R.id.font_icon_row_image;
    public static final int fontIconRowIcon = R.id.font_icon_row_icon;
    public static final int fontIconRowText = R.id.font_icon_row_text;
    public static final int iconRowText = R.id.icon_row_text;
    public static final int headerImage = R.id.icon_header_image;
    public static final int headerFirst = R.id.icon_header_first;
    public static final int headerSecond = R.id.icon_header_second;
    public static final int headerThird = R.id.icon_header_third;
    public static final int iconTextsFirst = R.id.icon_texts_first;
    public static final int iconTextsSecond = R.id.icon_texts_second;
    public static final int iconTextsImage = R.id.icon_texts_image;
    public static final int iconTextsThird = R.id.icon_texts_third;
    public static final int iconTextsFourth = R.id.icon_texts_fourth;
    public static final int startGuideline = R.id.start_guideline;
    public static final int endGuideline = R.id.end_guideline;
}
