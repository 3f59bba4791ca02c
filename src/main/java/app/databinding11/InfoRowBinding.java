/*
 * Holds typed references to the views of the info row layout and inflates that layout through the
 * data binding runtime. The three-argument inflate passes the default component to the
 * four-argument form, which asks ViewDataBinding.inflateInternal for BindingLayouts.infoRow and
 * casts the result. The concrete subclass fills the final fields when it builds itself from the
 * mapped views.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingLayouts;
import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final TextView caption;
    public final FontIcon icon;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ActionButtonBinding stateBinding;
    public final TextView title;

    /**
     * Views arrive in layout order rather than field order and are assigned by name, so a subclass
     * must pass them in exactly this sequence.
     */
    protected InfoRowBinding(Object obj, View view, int i, TextView textView, FontIcon fontIcon, ActionButtonBinding actionButtonBinding, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.title = textView;
        this.icon = fontIcon;
        this.stateBinding = actionButtonBinding;
        this.leftContainer = linearLayout;
        this.caption = textView2;
        this.rightContainer = linearLayout2;
    }

    public static InfoRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (InfoRowBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingLayouts.infoRow, viewGroup, z, obj);
    }
}
