/*
 * Binding type for a card row layout inflated from LayoutRes.voucher_box, exposing its root
 * constraint layout, title text, icon and divider as final fields. Subclasses pass the mapped
 * views to the constructor in the order root, title, divider, icon, which differs from the field
 * declaration order. The inflate factories cast whatever binding the library creates for that
 * layout to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dralelor.LayoutRes;

public abstract class CardItemBinding extends ViewDataBinding
{

    public final View divider;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    protected CardItemBinding(Object obj, View view, int i, ConstraintLayout constraintlayout, TextView textview, View view1, ImageView imageview)
    {
        super(obj, view, i);
        rootLayout = constraintlayout;
        titleView = textview;
        divider = view1;
        iconView = imageview;
    }

    public static CardItemBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflateUsing(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBinding inflateUsing(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        return (CardItemBinding)ViewDataBinding.inflateInternal(layoutinflater, LayoutRes.voucher_box, viewgroup, flag, obj);
    }
}
