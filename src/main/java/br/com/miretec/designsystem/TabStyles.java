package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Text appearance styles of the design system's tab titles, selected and unselected.
 */
public final class TabStyles {
    private TabStyles() {
    }

    public static final int selected = R.style.app_tab_text_selected;
    public static final int unselected = R.style.app_tab_text_unselected;
    public static final int noFillSelected = R.style.app_tab_text_no_fill_selected;
    public static final int noFillUnselected = R.style.app_tab_text_no_fill_unselected;
}
