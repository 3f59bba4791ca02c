/*
 * Holds the image, title, root and subtitle views of a section header layout, set once in the
 * constructor, and exposes static inflate methods. The three-argument inflate supplies
 * DataBindingUtil's default component and defers to the four-argument overload. That overload
 * inflates LayoutRes.sectionHeader through ViewDataBinding.inflateInternal and casts the result.
 * CompactHeaderBinding is one subclass that fills these four views.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutRes;

public abstract class SectionHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    protected SectionHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , TextView titleView
        , ConstraintLayout rootLayout
        , TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }
    @NonNull
    public static SectionHeaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionHeaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding created for the layout is not a
        // SectionHeaderBaseBinding.
        return (SectionHeaderBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.sectionHeader, root, attachToRoot, bindingComponent);
    }
}
