package nb0;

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

import br.com.miretec.R;

/**
 * Binding of the mini banner card (mini_banner_card): the themed background, the logo over its
 * background image, title, subtitle and the theme's icon.
 */
public final class PrivaTorCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView logoBackground;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView icon;

    private PrivaTorCardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background,
                                @NonNull ImageView logo, @NonNull ImageView logoBackground,
                                @NonNull TextView title, @NonNull TextView subtitle,
                                @NonNull ImageView icon) {
        this.rootView = rootView;
        this.background = background;
        this.logo = logo;
        this.logoBackground = logoBackground;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivaTorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.mini_banner_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivaTorCardBinding bind(@NonNull View rootView) {
        return new PrivaTorCardBinding((FrameLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.mini_banner_background),
                (ImageView) rootView.findViewById(R.id.mini_banner_logo),
                (ImageView) rootView.findViewById(R.id.mini_banner_logo_background),
                (TextView) rootView.findViewById(R.id.mini_banner_title),
                (TextView) rootView.findViewById(R.id.mini_banner_subtitle),
                (ImageView) rootView.findViewById(R.id.mini_banner_icon));
    }
}
