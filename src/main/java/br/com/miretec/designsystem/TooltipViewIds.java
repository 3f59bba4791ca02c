package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * View ids of the design system's tooltip, under the names the tooltip uses.
 */
public final class TooltipViewIds {
    private TooltipViewIds() {
    }

    public static final int popupContainer = R.id.ds_tooltip_container;
    public static final int popupIcon = R.id.ds_tooltip_icon;
    public static final int popupMessage = R.id.ds_tooltip_message;
    public static final int popupArrow = R.id.ds_tooltip_arrow;
}
