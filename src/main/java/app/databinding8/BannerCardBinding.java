/*
 * Binding type for the banner card layout. It holds the banner view and its constraint-layout root
 * as final fields, and its two static factories inflate the layout through the data-binding
 * library and cast the result, the shorter factory supplying the default binding component.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dralelor.LayoutRes;
import br.com.miretec.banner.presentation.view.BannerCardView;

public abstract class BannerCardBinding extends ViewDataBinding
{

    public final BannerCardView banner;
    public final ConstraintLayout rootLayout;

    protected BannerCardBinding(Object obj, View view, int i, BannerCardView bannercardview, ConstraintLayout constraintlayout)
    {
        super(obj, view, i);
        banner = bannercardview;
        rootLayout = constraintlayout;
    }

    public static BannerCardBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflateUsing(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerCardBinding inflateUsing(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        // The flag says whether the inflated view is attached to viewgroup. The cast assumes the
        // binding the library creates for LayoutRes.banner_card is a BannerCardBinding and fails
        // with ClassCastException otherwise.
        return (BannerCardBinding)ViewDataBinding.inflateInternal(layoutinflater, LayoutRes.banner_card, viewgroup, flag, obj);
    }
}
