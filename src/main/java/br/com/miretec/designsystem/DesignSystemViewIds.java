package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Layout ids of the design system's views and shared states, under the names the bindings use.
 */
public final class DesignSystemViewIds {
    private DesignSystemViewIds() {
    }

    public static final int tooltip = R.layout.ds_tooltip;
    public static final int loading = R.layout.ds_loading_button;
    public static final int fontIconRow = R.layout.ds_font_icon_row;
    public static final int iconRow = R.layout.ds_icon_row;
    public static final int iconHeader = R.layout.ds_icon_header;
    public static final int iconTexts = R.layout.ds_icon_texts;
    public static final int textOnly = R.layout.ds_text_only;
    public static final int lottie = R.layout.ds_lottie;
    public static final int loading_view = R.layout.loading_view;
    public static final int common_error_state = R.layout.common_error_state;
    public static final int common_connection_error_state = R.layout.common_connection_error_state;
    public static final int commonConnectionErrorState = R.layout.common_connection_error_state;
    public static final int commonErrorState = R.layout.common_error_state;
    public static final int commonErrorStateLayout = R.layout.common_error_state;
    public static final int layoutId = R.layout.common_error_state;
}
