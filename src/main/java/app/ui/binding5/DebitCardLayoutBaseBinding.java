/*
 * Declares the typed view references for the debit card layout and the static entry points that
 * inflate it. Every view field is final and is set once by the protected constructor. Subclasses
 * call that constructor with views they have already found in the inflated hierarchy. inflate
 * picks the default binding component and delegates to inflateInternal. inflateInternal hands
 * LayoutIds.debitCardLayout to ViewDataBinding.inflateInternal and casts the result, so that
 * layout must produce a subclass of this type.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import payment.LayoutIds;

public abstract class DebitCardLayoutBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat buttonsLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView footerSubtitle;
    @NonNull
    public final Group footerGroup;
    @NonNull
    public final AppCompatImageView footerIcon;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Group infoGroup;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Views arrive by position, in an order that differs from the field order (imageView first,
     * helpText last). DebitCardLayoutBinding passes slots of its bindings array in exactly this
     * order, so adding or reordering a parameter means changing that call too. _localFieldCount
     * goes to ViewDataBinding, which sizes its observed-field slots from it.
     */
    protected DebitCardLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView2, Guideline guidelineStart2, Guideline guidelineEnd2, View divider2, AppCompatImageView icon2, TextView titleText2, TextView subtitleText2, TextView amountText2, TextView dateText2, TextView statusText2, LinearLayoutCompat buttonsLayout2, ConstraintLayout rootLayout2, TextView labelText2, TextView valueText2, Group infoGroup2, TextView footerText2, TextView footerSubtitle2, AppCompatImageView footerIcon2, Group footerGroup2, TextView actionText2, TextView helpText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.guidelineStart = guidelineStart2;
        this.guidelineEnd = guidelineEnd2;
        this.divider = divider2;
        this.icon = icon2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.amountText = amountText2;
        this.dateText = dateText2;
        this.statusText = statusText2;
        this.buttonsLayout = buttonsLayout2;
        this.rootLayout = rootLayout2;
        this.labelText = labelText2;
        this.valueText = valueText2;
        this.infoGroup = infoGroup2;
        this.footerText = footerText2;
        this.footerSubtitle = footerSubtitle2;
        this.footerIcon = footerIcon2;
        this.footerGroup = footerGroup2;
        this.actionText = actionText2;
        this.helpText = helpText2;
    }

    @NonNull
    public static DebitCardLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters registered through
        // DataBindingUtil.setDefaultComponent apply to this inflation as well.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DebitCardLayoutBaseBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails at runtime if the layout produces a binding of another type. When
        // attachToRoot is false, the root only supplies layout params.
        return (DebitCardLayoutBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.debitCardLayout, root, attachToRoot, component);
    }
}
