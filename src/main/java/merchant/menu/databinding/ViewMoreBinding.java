package merchant.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import merchant.menu.R;

/**
 * View binding of view_more, a row of the summary list.
 */
public final class ViewMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView viewMoreText;

    private ViewMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent, @NonNull TextView textView, @NonNull TextView viewMoreText) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.textView = textView;
        this.viewMoreText = viewMoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout clParent = (ConstraintLayout) rootView;
            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.view_more_text;
            TextView viewMoreText = rootView.findViewById(id);
            if (viewMoreText == null) {
                break missingId;
            }
            return new ViewMoreBinding((ConstraintLayout) rootView, clParent, textView, viewMoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
