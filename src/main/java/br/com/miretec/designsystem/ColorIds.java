package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Colour ids of the design system views, under the names the views use.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int colorSuccess = R.color.ds_tooltip_success;
    public static final int colorError = R.color.ds_tooltip_error;
    public static final int colorWarning = R.color.ds_tooltip_warning;
    public static final int colorCommunication = R.color.ds_tooltip_communication;
    public static final int colorText = R.color.ds_tooltip_text;
    public static final int gray200 = R.color.ds_gray_200;
    public static final int gray600 = R.color.ds_gray_600;
    public static final int hintTextDefault = R.color.ds_hint_text_default;
    public static final int iconDisabled = R.color.ds_icon_disabled;
    public static final int iconEnabled = R.color.ds_icon_enabled;
    public static final int loadingDefault = R.color.ds_loading_default;
    public static final int tabIndicator = R.color.ds_tab_indicator;
    /** Backgrounds of the payment home banner: neutral by default, accent for a chosen section. */
    public static final int neutral = R.color.ds_neutral;
    public static final int accent = R.color.ds_accent;
    /** Text colours of the mini banner card on its dark and light themes. */
    public static final int textOnDark = R.color.mini_banner_text_on_dark;
    public static final int textOnLight = R.color.mini_banner_text_on_light;
}
