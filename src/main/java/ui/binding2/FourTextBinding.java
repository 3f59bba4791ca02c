/*
 * Exposes a NoAnimationConstraintLayout root and four TextView fields for the
 * CatalogLayoutIds.fourText layout, and inflates that layout into a binding. inflate supplies the
 * default component to inflateInternal. The fields are final and are filled once by a subclass
 * through the protected constructor.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public abstract class FourTextBinding extends ViewDataBinding {

    public final NoAnimationConstraintLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView footerText;

    /**
     * Parameters run container, title, subtitle, value, footer. All four texts share the TextView
     * type, so a subclass that swaps two of them still compiles.
     */
    protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoAnimationConstraintLayout container
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
            , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    public static FourTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater
                , root
                , attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FourTextBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A layout that resolves to any other binding class makes this cast throw
        // ClassCastException.
        return (FourTextBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.fourText, root, attachToRoot, component);
    }

}
