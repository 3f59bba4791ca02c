package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Colour ids of the design system views, under the names the views use.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int gray200 = R.color.ds_gray_200;
    public static final int gray600 = R.color.ds_gray_600;
    public static final int hintTextDefault = R.color.ds_hint_text_default;
    public static final int iconDisabled = R.color.ds_icon_disabled;
    public static final int iconEnabled = R.color.ds_icon_enabled;
    public static final int loadingDefault = R.color.ds_loading_default;
    public static final int tabIndicator = R.color.ds_tab_indicator;
}
