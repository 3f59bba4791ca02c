package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Font resource ids of the design system's icon fonts, under the names FontIcon uses.
 */
public final class DesignSystemIdValues {
    private DesignSystemIdValues() {
    }

    public static final int firstId = R.font.ds_font_icon_first;
    public static final int secondId = R.font.ds_font_icon_second;
}
