/*
 * Declares the views and variables of the tip_error_fragment layout: four views, a nested
 * DetailedItemBinding for the toolbar, a screen state and a text. The setters are abstract so the
 * subclass records its own dirty bits, and the getters return the stored fields. inflate builds a
 * new view tree with no parent and casts the runtime's binding for that layout.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

import tip.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setState and read by getState; the field is named stateItem here
     * while the variable is exposed as state.
     */
    protected ScreenState stateItem;

    protected String text;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final DetailedItemBinding toolbarBinding;

    protected TitleLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView iconView, TextView subtitleView, TextView actionView, DetailedItemBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach leave the new root detached for the caller to add.
        return (TitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tip_error_fragment, null, false, component);
    }

    public abstract void setText(@Nullable String text);

    public abstract void setState(@Nullable ScreenState state);

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public ScreenState getState() {
        return stateItem;
    }
}
