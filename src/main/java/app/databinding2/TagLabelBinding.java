package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;
import br.com.miretec.designsystem.tag.TagView;

/**
 * Binding of one info tag carousel item (info_tag_item): the highlight tag and the description.
 */
public final class TagLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView label;

    private TagLabelBinding(@NonNull LinearLayout rootView, @NonNull TagView tagView, @NonNull TextView label) {
        this.rootView = rootView;
        this.tagView = tagView;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagLabelBinding bind(@NonNull View rootView) {
        return new TagLabelBinding((LinearLayout) rootView,
                (TagView) rootView.findViewById(R.id.info_tag_view),
                (TextView) rootView.findViewById(R.id.info_tag_label));
    }
}
