package designsystem;

import br.com.miretec.R;

/**
 * Background drawable ids of the design system's buttons: the default is the loading button's default background.
 */
public final class ButtonBackgrounds {
    private ButtonBackgrounds() {
    }

    public static final int defaultBackground = R.drawable.loading_button_background_default;
}
