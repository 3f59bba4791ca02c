/*
 * Abstract holder for one inflated layout that exposes its icon, title text and divider as final
 * fields, so callers reach them without findViewById. The static inflate overloads hand a fixed
 * layout id to ViewDataBinding.inflateInternal, and the concrete subclass built there supplies the
 * located views through the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import appresources.LayoutIds;
import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class IconTextBinding2 extends ViewDataBinding {
    @NonNull
    public final FontIcon icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Subclasses pass views as titleText, icon, divider, which is not the order the fields are
     * declared in; _localFieldCount tells the base class how many observed fields to track.
     */
    protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, FontIcon icon, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.divider = divider;
    }

    @NonNull
    public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while LayoutIds.discovery_card_search_bar yields a subclass of this type.
        return (IconTextBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.discovery_card_search_bar, root, attachToRoot, component);
    }
}
