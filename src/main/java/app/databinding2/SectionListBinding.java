/*
 * Abstract holder for a layout with a NestedScrollableRecyclerView and title, subtitle and footer
 * texts, each exposed as a final field. The inflate overloads pass a fixed layout id to
 * ViewDataBinding.inflateInternal, and the concrete subclass built there supplies the located
 * views through the protected constructor.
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
import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public abstract class SectionListBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollableRecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is recyclerView, titleText, subtitleText, footerText. The three TextView
     * arguments share a type, so swapping them still compiles but sets the wrong fields.
     */
    protected SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollableRecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while LayoutIds.discovery_card_merchant_with_catalog_items_carousel is bound to a subclass of this type.
        return (SectionListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.discovery_card_merchant_with_catalog_items_carousel, root, attachToRoot, component);
    }
}
