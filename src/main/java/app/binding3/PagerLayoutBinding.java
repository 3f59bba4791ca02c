/*
 * Declares the typed view handles for a pager layout and the entry points that inflate it through
 * the data binding library. Inflation goes through ViewDataBinding.inflateInternal with the layout
 * id from ResourceIds3. A concrete subclass such as PagerLayoutBindingImpl fills these final
 * fields through the protected constructor.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ResourceIds3;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final ConstraintLayout topLayout;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ConstraintLayout bottomLayout;

    public final TextView titleText;

    public final ViewPager2 pager;

    /**
     * Passes the binding component, the root and the observable-field count to ViewDataBinding,
     * then stores the nine views. Subclasses decide which inflated view goes into which parameter.
     */
    protected PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView avatarImage, LinearLayout leftPanel, LinearLayout rightPanel,
            ConstraintLayout topLayout, Guideline startGuideline, Guideline endGuideline,
            ConstraintLayout bottomLayout, TextView titleText, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topLayout = topLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.pager = pager;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers need no component of their own.
     */
    public static PagerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a container. The caller must add getRoot() to a view
        // hierarchy itself.
        return (PagerLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds3.resourceIdA,
                null, false, component);
    }

}
