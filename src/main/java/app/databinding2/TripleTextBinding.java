package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * View binding of pririmex_simple_header: the simple header card's title, subtitle and see-more button.
 */
public final class TripleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView pririMexSimpleHeaderSubtitle;

    @NonNull
    public final TextView pririMexSimpleHeaderSeeMoreButton;

    private TripleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView thirdText,
            @NonNull TextView pririMexSimpleHeaderSubtitle,
            @NonNull TextView pririMexSimpleHeaderSeeMoreButton) {
        this.rootView = rootView;
        this.thirdText = thirdText;
        this.pririMexSimpleHeaderSubtitle = pririMexSimpleHeaderSubtitle;
        this.pririMexSimpleHeaderSeeMoreButton = pririMexSimpleHeaderSeeMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pririmex_simple_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripleTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.third_text;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.priri_mex_simple_header_subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.priri_mex_simple_header_see_more_button;
            TextView seeMore = rootView.findViewById(id);
            if (seeMore == null) {
                break missingId;
            }
            return new TripleTextBinding((LinearLayout) rootView, thirdText, subtitle, seeMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
