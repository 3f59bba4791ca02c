package designsystem;

import br.com.miretec.R;

/**
 * Text colour ids of the design system's buttons: the default is the loading button's default text colour.
 */
public final class ButtonColors {
    private ButtonColors() {
    }

    public static final int defaultColor = R.color.loading_button_text_default;
}
