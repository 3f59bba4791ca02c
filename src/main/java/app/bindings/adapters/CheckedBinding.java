package app.bindings.adapters;

import android.widget.CompoundButton;

/**
 * Binding adapter for a CompoundButton's checked state: set only when it changes, so the
 * button's listener is not called again for the same state.
 */
public final class CheckedBinding {

    private CheckedBinding() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
