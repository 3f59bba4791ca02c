package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Window animation styles of the design system's popups, under the names the popups use.
 */
public final class AnimationStyleIds {
    private AnimationStyleIds() {
    }

    public static final int tooltipAnimation = R.style.app_popup_animation_below;
}
