/*
 * Holds the views of the ValreDex layout: seven text views and an included DetailedItemBinding
 * used as the toolbar. It declares five variables, name, header, subtitle, footer and a
 * ScreenState item, each set through an abstract setter that the subclass implements by storing
 * the value, raising a dirty bit and scheduling a rebind. Inflation loads BindingLayouts.valreDex
 * with no parent and without attaching, the one-argument form using the default component.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;
import app.resources.ids11.BindingLayouts;
import screen.ScreenState;

public abstract class ValreDexBinding extends ViewDataBinding {
    public final TextView captionText;
    protected String footer;
    protected String header;
    public final TextView labelText;
    /**
     * Set by setItem and passed by the subclass to the toolbar include as its model.
     */
    protected ScreenState mItem;
    /**
     * Set by setName and shown by the subclass in tertiaryText; no getter reads it here.
     */
    protected String mName;
    public final TextView primaryText;
    public final TextView secondaryText;
    protected String subtitle;
    public final DetailedItemBinding toolbarBinding;
    public final TextView tertiaryText;
    public final TextView valueText;

    /**
     * A subclass must pass views in this order; the toolbar include sits fourth, between the text
     * views.
     */
    protected ValreDexBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, DetailedItemBinding detailedItemBinding, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.toolbarBinding = detailedItemBinding;
        this.valueText = textView4;
        this.labelText = textView5;
        this.captionText = textView6;
    }

    public static ValreDexBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ValreDexBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ValreDexBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingLayouts.valreDex, null, false, obj);
    }

    public String getFooter() {
        return this.footer;
    }

    public String getHeader() {
        return this.header;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Each setter in the subclass writes its field, sets its own dirty bit, notifies observers and
     * schedules a pass.
     */
    public abstract void setFooter(String str);

    public abstract void setHeader(String str);

    public abstract void setItem(ScreenState screenState);

    public abstract void setName(String str);

    public abstract void setSubtitle(String str);
}
