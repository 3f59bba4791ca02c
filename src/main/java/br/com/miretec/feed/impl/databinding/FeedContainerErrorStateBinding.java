package br.com.miretec.feed.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import br.com.miretec.feed.impl.R;

/**
 * View binding of feed_container_error_state, the feed container's empty state.
 */
public final class FeedContainerErrorStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final Button emptyButton;

    private FeedContainerErrorStateBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage, @NonNull Button emptyButton) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.emptyButton = emptyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedContainerErrorStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_message;
            TextView emptyMessage = rootView.findViewById(id);
            if (emptyMessage == null) {
                break missingId;
            }
            id = R.id.empty_button;
            Button emptyButton = rootView.findViewById(id);
            if (emptyButton == null) {
                break missingId;
            }
            return new FeedContainerErrorStateBinding((LinearLayout) rootView, emptyMessage, emptyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
