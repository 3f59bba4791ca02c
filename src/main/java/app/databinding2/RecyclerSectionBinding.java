/*
 * Abstract holder for a layout with title, subtitle and footer texts and a
 * NestedScrollableRecyclerView, each exposed as a final field. The inflate overloads pass a fixed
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
import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerText;

    @NonNull
    public final NestedScrollableRecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass views as titleText, recyclerView, subtitleText, footerText. The three
     * TextView parameters share a type, so a swapped order compiles but binds the wrong text
     * views.
     */
    protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, NestedScrollableRecyclerView recyclerView, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while LayoutIds.discovery_card_featured_merchant_carousel yields a subclass of this type.
        return (RecyclerSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.discovery_card_featured_merchant_carousel, root, attachToRoot, component);
    }
}
