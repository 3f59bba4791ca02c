package app.designsystem.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

/**
 * Base binding of the included connection error state layout (common_connection_error_state), as
 * the screens that include it name it; the including bindings use its retry button and the flag that shows it.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {

    /** The state's retry button (id try_again_button of the included layout). */
    public final View button;

    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.button = root.findViewById(R.id.try_again_button);
    }

    /** Shows the state while the screen's flag for it is true, hides it otherwise. */
    public void setError(Boolean visible) {
        getRoot().setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
