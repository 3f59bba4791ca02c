/*
 * Binds an item layout whose ConstraintLayout root holds a title, a main icon, a secondary icon
 * and a subtitle. bind looks these up in that order and stops at the first one missing, throwing a
 * NullPointerException that names the missing view's resource. There is no inflate method, so
 * callers must supply a view that is already inflated.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tallenor.TalleNorIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewBinding implements ViewBinding {
    public final AppCompatImageView icon;

    public final AppCompatImageView secondaryIcon;

    public final TextView title;

    public final TextView subtitle;

    private final ConstraintLayout root;

    public final ConstraintLayout container;

    private ItemViewBinding(ConstraintLayout constraintLayout, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView2, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.title = textView;
        this.icon = appCompatImageView;
        this.secondaryIcon = appCompatImageView2;
        this.subtitle = textView2;
        this.container = constraintLayout2;
    }

    public static ItemViewBinding bind(View view) {
        // i tracks the id of the current lookup so the failure path can report which child was
        // absent. For example, a layout that lacks itemSecondaryIcon fails with that name even
        // though the title and icon were found.
        int i = TalleNorIds.itemTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = TalleNorIds.itemIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = TalleNorIds.itemSecondaryIcon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = TalleNorIds.itemSubtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is passed twice, so root and container are the same
                        // ConstraintLayout instance.
                        return new ItemViewBinding((ConstraintLayout) view, textView, appCompatImageView, appCompatImageView2, textView2, (ConstraintLayout) view);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
