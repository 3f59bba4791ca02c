package br.com.miretec.campaign.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.campaign.impl.R;
import br.com.miretec.core.toolkit.view.CustomProgressBar;

/**
 * View binding of floating_campaign_fragment, the floating campaign card of PrivoNexFragment.
 */
public final class PrivoNexFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final LinearLayout cardAction;

    @NonNull
    public final FrameLayout cardContent;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    @NonNull
    public final CustomProgressBar progressbar;

    private PrivoNexFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionImage,
            @NonNull LinearLayout cardAction, @NonNull FrameLayout cardContent,
            @NonNull ImageView image, @NonNull TextView message,
            @NonNull CustomProgressBar progressbar) {
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.cardAction = cardAction;
        this.cardContent = cardContent;
        this.image = image;
        this.message = message;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivoNexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivoNexFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.floating_campaign_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivoNexFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_image;
            ImageView actionImage = rootView.findViewById(id);
            if (actionImage == null) {
                break missingId;
            }
            id = R.id.card_action;
            LinearLayout cardAction = rootView.findViewById(id);
            if (cardAction == null) {
                break missingId;
            }
            id = R.id.card_content;
            FrameLayout cardContent = rootView.findViewById(id);
            if (cardContent == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }
            id = R.id.progressbar;
            CustomProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }
            return new PrivoNexFragmentBinding((FrameLayout) rootView, actionImage, cardAction,
                    cardContent, image, message, progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
