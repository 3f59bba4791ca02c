/*
 * Holds the views of a summary row (two guidelines, a leading and a trailing icon, two text views
 * and an inner ConstraintLayout) and has no variables or binding expressions of its own.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuide;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout itemContent;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline topGuide;

    /**
     * Parameter order differs from field order: subtitleText comes before titleText and
     * bottomGuide before topGuide, and each one is assigned by name.
     */
    protected ItemSummaryBinding(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuide, Guideline topGuide, ImageView icon, ConstraintLayout itemContent, ImageView rightIcon, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomGuide = bottomGuide;
        this.topGuide = topGuide;
        this.icon = icon;
        this.itemContent = itemContent;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
