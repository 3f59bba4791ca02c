/*
 * Base data-binding class for the sheet layout that holds final references to its seven views. The
 * constructor takes the views in the order SheetBindingImpl reads them from its mapped array, not
 * in field order. Both inflate overloads end in inflateInternal with headerLayoutId, no parent and
 * no attaching. The one-argument form supplies the default DataBindingComponent.
 */
package app.databinding.layouts2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mgm.LayoutResIds;

public abstract class AbstractSheetBinding extends ViewDataBinding {
    public final ImageButton actionButton;
    public final ConstraintLayout containerLayout;
    public final FrameLayout contentFrame;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The argument order is button, container, title, content frame, subtitle, icon, footer.
     * Passing the three TextViews in another order would put the wrong view in a field of the same
     * type.
     */
    protected AbstractSheetBinding(Object obj, View view, int i, ImageButton imageButton, ConstraintLayout constraintLayout, TextView textView, FrameLayout frameLayout, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, i);
        this.actionButton = imageButton;
        this.containerLayout = constraintLayout;
        this.titleText = textView;
        this.contentFrame = frameLayout;
        this.subtitleText = textView2;
        this.iconImage = imageView;
        this.footerText = textView3;
    }

    @Deprecated
    public static AbstractSheetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (AbstractSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.headerLayoutId, null, false, obj);
    }

    public static AbstractSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
