package app.binding4;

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
 * View binding of the club expired card (layout expired_card).
 */
public final class ExpiredCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final TextView expiration;
    public final Button button;

    private ExpiredCardBinding(LinearLayout rootView, ImageView icon, TextView title,
                               TextView description, TextView expiration, Button button) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.expiration = expiration;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExpiredCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expired_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpiredCardBinding bind(View root) {
        return new ExpiredCardBinding(
            (LinearLayout) root,
            root.findViewById(R.id.icon),
            root.findViewById(R.id.title),
            root.findViewById(R.id.description),
            root.findViewById(R.id.expiration),
            root.findViewById(R.id.button)
        );
    }
}
