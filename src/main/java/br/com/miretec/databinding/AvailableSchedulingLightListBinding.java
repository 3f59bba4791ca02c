package br.com.miretec.databinding;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * Binding of one day's page of the light scheduling pager: the list of time ranges and the empty-state text.
 */
public final class AvailableSchedulingLightListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyStateText;

    private AvailableSchedulingLightListBinding(@NonNull View rootView, @NonNull RecyclerView list,
            @NonNull TextView emptyStateText) {
        this.rootView = rootView;
        this.list = list;
        this.emptyStateText = emptyStateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvailableSchedulingLightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.available_scheduling_light_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvailableSchedulingLightListBinding bind(@NonNull View rootView) {
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.list);
        // The ranges are listed top to bottom.
        list.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        return new AvailableSchedulingLightListBinding(rootView, list, (TextView) rootView.findViewById(R.id.emptyStateText));
    }
}
