package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Window animation styles of the design system's popups, by the side of the anchor they open on.
 */
public final class AnimationStyles {
    private AnimationStyles() {
    }

    public static final int ABOVE = R.style.app_popup_animation_above;
    public static final int BELOW = R.style.app_popup_animation_below;
}
