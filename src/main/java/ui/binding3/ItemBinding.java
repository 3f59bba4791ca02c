/*
 * Binds the option-item layout with plain view binding. bind looks up the icon, title and subtitle
 * children of a ConstraintLayout root and fails fast if one is missing, while inflate creates the
 * layout and can attach it. The root view is used both as the root and as the public container
 * field, so getRoot and container return the same object.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tallenor.TalleNorIds;
import tallenor.TalleNorLayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
    public final AppCompatImageView icon;

    public final ConstraintLayout container;

    public final TextView title;

    public final TextView subtitle;

    private final ConstraintLayout root;

    private ItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.icon = appCompatImageView;
        this.container = constraintLayout2;
        this.title = textView;
        this.subtitle = textView2;
    }

    public static ItemBinding bind(View view) {
        // i always holds the id currently being looked up, so when a lookup returns null, the
        // error message below names that exact view.
        int i = TalleNorIds.optionIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            // Throws ClassCastException if the given view is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = TalleNorIds.optionTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = TalleNorIds.optionSubtitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ItemBinding((ConstraintLayout) view, appCompatImageView, constraintLayout, textView, textView2);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot set to false and then added by hand. viewGroup
        // supplies the layout parameters but receives the view only when z is true, and in that
        // case it must be non-null because addView is called on it.
        View root = layoutInflater.inflate(TalleNorLayoutIds.optionItem, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
