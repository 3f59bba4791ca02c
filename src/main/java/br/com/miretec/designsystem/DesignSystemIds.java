package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Attribute ids of the design system views' default styles.
 */
public final class DesignSystemIds {
    private DesignSystemIds() {
    }

    public static final int textInputLayoutStyle = R.attr.textInputLayoutStyle;
}
