package app.resources11;

import br.com.miretec.R;

/**
 * Layout ids of the two-factor screens' bindings (app.binding), under the names they read; each
 * points at the layout whose tag the two-factor data-binding mapper gives that binding.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    // FormLayoutBinding (ScrollFormBinding)
    public static final int formLayout = R.layout.two_fa_validate_second_device_pin_fragment;
}
