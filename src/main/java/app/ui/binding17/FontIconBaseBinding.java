/*
 * Holds the root, icon and label views of a font-icon layout and offers static inflate entry
 * points. The three-argument inflate supplies the default binding component and defers to the
 * four-argument overload. That overload inflates LayoutRes.fontIconBase through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import resources.LayoutRes;

public abstract class FontIconBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontIcon icon;
    @NonNull
    public final AppCompatTextView label;
    protected FontIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , FontIcon icon
        , AppCompatTextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
    }
    @NonNull
    public static FontIconBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
        // and the four-argument overload accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FontIconBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // FontIconBaseBinding.
        return (FontIconBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fontIconBase, root, attachToRoot, bindingComponent);
    }
}
