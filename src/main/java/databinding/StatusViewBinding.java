package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.internalstatus.StatusViewState;

import br.com.miretec.R;

/**
 * Binding of the status_view layout: the container takes the state's background and the text view
 * its text. A resource id of 0 leaves that part empty.
 */
public final class StatusViewBinding implements ViewBinding {
    private final FrameLayout root;

    public final FrameLayout rootContainer;

    public final TextView statusText;

    @Nullable
    private StatusViewState state;

    private StatusViewBinding(@NonNull FrameLayout root, @NonNull TextView statusText) {
        this.root = root;
        this.rootContainer = root;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @Nullable
    public StatusViewState getState() {
        return state;
    }

    public void setState(@Nullable StatusViewState state) {
        this.state = state;
        int textRes = state != null ? state.getTextRes() : 0;
        int backgroundRes = state != null ? state.getBackgroundRes() : 0;
        if (textRes != 0) {
            statusText.setText(textRes);
        } else {
            statusText.setText(null);
        }
        rootContainer.setBackgroundResource(backgroundRes);
    }

    @NonNull
    public static StatusViewBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.status_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusViewBinding bind(@NonNull View rootView) {
        TextView statusText = rootView.findViewById(R.id.status_text);
        if (statusText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.status_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new StatusViewBinding((FrameLayout) rootView, statusText);
    }
}
