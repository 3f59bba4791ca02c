package br.com.miretec.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import br.com.miretec.R;

/**
 * View binding of feed_notification_header, the notification inbox's header.
 */
public final class FeedNotificationHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View divider;

    private FeedNotificationHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView thumbnail, @NonNull TextView infoView, @NonNull TextView subtitle, @NonNull View divider) {
        this.rootView = rootView;
        this.container = container;
        this.thumbnail = thumbnail;
        this.infoView = infoView;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedNotificationHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.info_view;
            TextView infoView = rootView.findViewById(id);
            if (infoView == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            return new FeedNotificationHeaderBinding((LinearLayout) rootView, container, thumbnail, infoView, subtitle, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
