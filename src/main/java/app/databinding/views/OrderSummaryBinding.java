package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of the restaurant closed bottom sheet (layout restaurant_closed_bottom_sheet).
 */
public final class OrderSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView badgeText;
    public final TextView openingTime;
    public final TextView subtitleText;

    private OrderSummaryBinding(LinearLayout rootView, TextView titleText, TextView badgeText,
                                TextView openingTime, TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.badgeText = badgeText;
        this.openingTime = openingTime;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_closed_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderSummaryBinding bind(View root) {
        return new OrderSummaryBinding(
            (LinearLayout) root,
            root.findViewById(R.id.title_text),
            root.findViewById(R.id.badge_text),
            root.findViewById(R.id.opening_time),
            root.findViewById(R.id.subtitle_text)
        );
    }
}
