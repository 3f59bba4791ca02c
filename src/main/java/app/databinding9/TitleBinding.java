/*
 * Declares the public views of a title layout (an icon, a container and two AppCompatTextViews)
 * and the title string that a subclass stores through setTitle. There are no inflate methods, so a
 * subclass constructor supplies every view.
 */
package app.databinding9;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    protected String mTitle;

    protected TitleBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView icon
        , ConstraintLayout container
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setTitle(String title);
}
