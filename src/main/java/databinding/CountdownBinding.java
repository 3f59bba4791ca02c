package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * View binding of the design system's countdown layout, merged into its parent view.
 */
public final class CountdownBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout countdownContainer;

    @NonNull
    public final TextView countdownMinutesOld;

    @NonNull
    public final TextView countdownMinutesNew;

    @NonNull
    public final TextView countdownSecondsOld;

    @NonNull
    public final TextView countdownSecondsNew;

    private CountdownBinding(@NonNull View rootView, @NonNull LinearLayout countdownContainer,
            @NonNull TextView countdownMinutesOld, @NonNull TextView countdownMinutesNew,
            @NonNull TextView countdownSecondsOld, @NonNull TextView countdownSecondsNew) {
        this.rootView = rootView;
        this.countdownContainer = countdownContainer;
        this.countdownMinutesOld = countdownMinutesOld;
        this.countdownMinutesNew = countdownMinutesNew;
        this.countdownSecondsOld = countdownSecondsOld;
        this.countdownSecondsNew = countdownSecondsNew;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge, so it always goes into [parent]; attachToParent is kept for the
     * callers' form.
     */
    @NonNull
    public static CountdownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        inflater.inflate(R.layout.ds_countdown, parent);
        return bind(parent);
    }

    @NonNull
    public static CountdownBinding bind(@NonNull View rootView) {
        int id = R.id.countdown_container;
        missingId: {
            LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
            if (countdownContainer == null) {
                break missingId;
            }
            id = R.id.countdown_minutes_old;
            TextView countdownMinutesOld = ViewBindings.findChildViewById(rootView, id);
            if (countdownMinutesOld == null) {
                break missingId;
            }
            id = R.id.countdown_minutes_new;
            TextView countdownMinutesNew = ViewBindings.findChildViewById(rootView, id);
            if (countdownMinutesNew == null) {
                break missingId;
            }
            id = R.id.countdown_seconds_old;
            TextView countdownSecondsOld = ViewBindings.findChildViewById(rootView, id);
            if (countdownSecondsOld == null) {
                break missingId;
            }
            id = R.id.countdown_seconds_new;
            TextView countdownSecondsNew = ViewBindings.findChildViewById(rootView, id);
            if (countdownSecondsNew == null) {
                break missingId;
            }
            return new CountdownBinding(rootView, countdownContainer, countdownMinutesOld,
                    countdownMinutesNew, countdownSecondsOld, countdownSecondsNew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
