/*
 * Abstract binding for a list item row that only exposes its views (an icon, three text views and
 * a divider) and declares no bindable variables. inflate goes through the default component and
 * creates the row with no parent and without attaching it.
 */
package app.ui.binding15;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemBindingBase
        extends ViewDataBinding
{
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;
    public final View divider;

    /**
     * The views arrive already located by the subclass; this constructor only keeps references, so
     * callers set text and images on them directly.
     */
    protected ItemBindingBase(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, View paramView1)
    {
        super(paramObject, paramView, paramInt);
        this.icon = paramImageView;
        this.title = paramTextView1;
        this.subtitle = paramTextView2;
        this.caption = paramTextView3;
        this.divider = paramView1;
    }

    public static ItemBindingBase inflate(LayoutInflater paramLayoutInflater)
    {
        return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBindingBase inflateWithComponent(LayoutInflater paramLayoutInflater, Object paramObject)
    {
        return (ItemBindingBase)inflateInternal(paramLayoutInflater, LayoutIds.ITEM, null, false, paramObject);
    }
}
