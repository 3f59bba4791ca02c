/*
 * Declares the views of a highlight banner row (a root layout, a font icon, an arrow image and a
 * text view) and its one bindable banner item. The static inflate methods build it from the icon
 * row layout.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import order.model.OrderListItem;
import app.resources12.LayoutIds;

public abstract class IconRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final FontIcon fontIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    @Bindable
    protected OrderListItem.HighlightBanner mItem;
    /**
     * Views come in by position in this order, which differs from the field order, so a subclass
     * must pass them to match.
     */
    protected IconRowBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull FontIcon fontIcon
        , @NonNull AppCompatImageView arrowView
        , @NonNull TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fontIcon = fontIcon;
        this.arrowView = arrowView;
        this.textView = textView;
    }
    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the icon row layout through the data binding library. The cast holds only if that
     * layout's generated binding extends this class.
     */
    @NonNull
    @Deprecated
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (IconRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.iconRow, parent, attachToParent, bindingComponent);
    }
    /**
     * Takes the banner held in mItem; the annotation allows null.
     */
    public abstract void setIconItem(@Nullable OrderListItem.HighlightBanner IconItem);
}
