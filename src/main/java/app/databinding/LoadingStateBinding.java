package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of the club loading card (layout club_loading_card).
 */
public final class LoadingStateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView labelView;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final Button button;

    private LoadingStateBinding(LinearLayout rootView, ImageView icon, TextView labelView,
                                TextView secondaryText, TextView tertiaryText, Button button) {
        this.rootView = rootView;
        this.icon = icon;
        this.labelView = labelView;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoadingStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.club_loading_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingStateBinding bind(View root) {
        return new LoadingStateBinding(
            (LinearLayout) root,
            root.findViewById(R.id.icon),
            root.findViewById(R.id.label_view),
            root.findViewById(R.id.secondary_text),
            root.findViewById(R.id.tertiary_text),
            root.findViewById(R.id.button)
        );
    }
}
