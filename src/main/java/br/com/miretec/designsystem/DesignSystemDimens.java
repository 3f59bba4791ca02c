package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Dimension ids of the design system views, under the names the views use.
 */
public final class DesignSystemDimens {
    private DesignSystemDimens() {
    }

    public static final int errorIconPadding = R.dimen.ds_error_icon_padding;
    public static final int errorTopPadding = R.dimen.ds_error_top_padding;
    public static final int helperTopPadding = R.dimen.ds_helper_top_padding;
    public static final int iconSizeExtraLarge = R.dimen.ds_icon_size_extra_large;
    public static final int iconSizeExtraSmall = R.dimen.ds_icon_size_extra_small;
    public static final int iconSizeLarge = R.dimen.ds_icon_size_large;
    public static final int iconSizeMedium = R.dimen.ds_icon_size_medium;
    public static final int iconSizeSmall = R.dimen.ds_icon_size_small;
    public static final int informationImageHeight = R.dimen.ds_information_image_height;
    public static final int informationImageWidth = R.dimen.ds_information_image_width;
    public static final int sectionItemIdentifierSpacing = R.dimen.ds_section_item_identifier_spacing;
    public static final int sectionItemSpacingEnd = R.dimen.ds_section_item_spacing_end;
    public static final int sectionItemSpacingStart = R.dimen.ds_section_item_spacing_start;
    public static final int tabIndicatorHeight = R.dimen.ds_tab_indicator_height;
}
