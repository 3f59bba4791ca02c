package ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * The close button of the refreshable list screen, found under the view it is bound from.
 */
public final class CloseContainerBinding implements ViewBinding {
    private final View root;

    @NonNull
    public final View closeButton;

    private CloseContainerBinding(@NonNull View root, @NonNull View closeButton) {
        this.root = root;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CloseContainerBinding bind(@NonNull View rootView) {
        View closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
        if (closeButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.close_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CloseContainerBinding(rootView, closeButton);
    }
}
