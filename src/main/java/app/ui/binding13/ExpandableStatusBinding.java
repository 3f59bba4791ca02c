/*
 * Typed view holder for a status panel with a loading view, an icon, a content frame and three
 * texts, plus a bindable view-state reference that the subclass turns into view visibility.
 * Callers create it through the inflate methods and then supply state through setViewModel. The
 * view fields are set once, in the constructor.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.auth.di.AuthenticationViewState;

import app.layoutres.LayoutResources;

import br.com.miretec.designsystem.LoadingView;

public abstract class ExpandableStatusBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LoadingView loadingView;

    /**
     * Nullable, since setViewModel accepts null. The subclass reads it on each rebind rather than
     * caching what it points to.
     */
    @Bindable
    protected AuthenticationViewState mViewModel;

    protected ExpandableStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, LoadingView loadingView, AppCompatImageView iconImage,
        FrameLayout contentFrame, TextView titleText, TextView subtitleText,
        TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingView = loadingView;
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Accepts null. The concrete class stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AuthenticationViewState viewModel);

    @NonNull
    public static ExpandableStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpandableStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller must attach the returned root
        // view.
        return (ExpandableStatusBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.expandable_status, null, false, component);
    }
}
