package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of the club statement row (layout statement_card).
 */
public final class StatementCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView actionText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout tagContainer;
    public final TextView tag;

    private StatementCardBinding(LinearLayout rootView, TextView actionText, TextView titleText,
                                 TextView subtitleText, FrameLayout tagContainer, TextView tag) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagContainer = tagContainer;
        this.tag = tag;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StatementCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.statement_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatementCardBinding bind(View root) {
        return new StatementCardBinding(
            (LinearLayout) root,
            root.findViewById(R.id.action_text),
            root.findViewById(R.id.title_text),
            root.findViewById(R.id.subtitle_text),
            root.findViewById(R.id.tag_container),
            root.findViewById(R.id.tag)
        );
    }
}
