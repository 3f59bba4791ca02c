/*
 * Declares the typed view fields of an activity layout with a header, a root ConstraintLayout, a
 * footer, a separator, an icon, a title, an actions row and a progress bar, plus static inflate
 * methods that build its binding. The fields are final and are set once in the constructor from
 * views a subclass has already located. The three-argument inflate supplies the default binding
 * component and delegates to the four-argument one.
 */
package app.databinding14;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomProgressBar;

import resourcevalues.ResourceIdsF;

public abstract class BaseActivityBinding extends ViewDataBinding {
    public final View headerView;

    public final ConstraintLayout rootLayout;

    public final View footerView;

    public final View separatorView;

    public final ImageView iconView;

    public final TextView titleText;

    public final LinearLayout actionsLayout;

    public final CustomProgressBar progressBar;

    protected BaseActivityBinding(Object bindingComponent, View root, int localFieldCount,
            View headerView, ConstraintLayout rootLayout, View footerView, View separatorView,
            ImageView iconView, TextView titleText, LinearLayout actionsLayout,
            CustomProgressBar progressBar) {
        // localFieldCount is the number of observable fields a subclass may watch; ActivityBinding
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
        this.separatorView = separatorView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
    }

    public static BaseActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The returned object is whatever binding the library creates for that layout, typed as
        // this base class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout named by ResourceIdsF.ok; the cast holds only if that layout
        // produces this binding type.
        return (BaseActivityBinding)ViewDataBinding.inflateInternal(inflater, ResourceIdsF.ok, root, attachToRoot, bindingComponent);
    }
}
