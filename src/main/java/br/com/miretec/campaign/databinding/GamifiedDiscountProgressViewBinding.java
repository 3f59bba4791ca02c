package br.com.miretec.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of gamified_discount_progress_view, the content of GamifiedDiscountProgress.
 */
public final class GamifiedDiscountProgressViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View completedProgressbar;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView titleText;

    private GamifiedDiscountProgressViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View completedProgressbar, @NonNull ConstraintLayout content,
            @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView image,
            @NonNull ProgressBar progressbar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.completedProgressbar = completedProgressbar;
        this.content = content;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.image = image;
        this.progressbar = progressbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamifiedDiscountProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GamifiedDiscountProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gamified_discount_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamifiedDiscountProgressViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.completed_progressbar;
            View completedProgressbar = rootView.findViewById(id);
            if (completedProgressbar == null) {
                break missingId;
            }
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = R.id.divider_bottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = R.id.divider_top;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new GamifiedDiscountProgressViewBinding((ConstraintLayout) rootView,
                    completedProgressbar, content, dividerBottom, dividerTop, image, progressbar,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
