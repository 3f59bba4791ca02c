package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * Binding of one time range in the light scheduling list: the range's text and its check mark.
 */
public final class AvailableSchedulingListLightItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RadioButton check;

    private AvailableSchedulingListLightItemBinding(@NonNull View rootView, @NonNull TextView title, @NonNull RadioButton check) {
        this.rootView = rootView;
        this.title = title;
        this.check = check;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvailableSchedulingListLightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.available_scheduling_list_light_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvailableSchedulingListLightItemBinding bind(@NonNull View rootView) {
        return new AvailableSchedulingListLightItemBinding(rootView,
                (TextView) rootView.findViewById(R.id.title),
                (RadioButton) rootView.findViewById(R.id.check));
    }
}
