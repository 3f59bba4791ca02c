/*
 * Declares the typed binding for one screen layout: public final references to its switch, title
 * and subtitle text views, divider, barcode scanner, included toolbar binding, four spacers and
 * frame container, all assigned once by the constructor. The enabled and text variables are stored
 * here as protected fields. Their setters are abstract so the implementation can mark dirty bits
 * and request a rebind. The static inflate methods build the binding from LayoutIds.LAYOUT.
 */
package app.databinding15;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import app.resource.constants.LayoutIds;

import app.model.ScreenState;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

public abstract class ScreenBinding extends ViewDataBinding {
    public final Switch switchView;
    public final TextView titleView;
    public final View divider;
    public final TextView subtitleView;
    public final CompoundBarcodeView scannerView;
    public final SimpleToolbarBinding toolbar;
    public final View topSpacer;
    public final View middleSpacer;
    public final View bottomSpacer;
    public final View footerSpacer;
    public final FrameLayout container;
    /**
     * Current variable values; ScreenBindingImpl.executeBindings copies them into locals at the
     * start of each pass.
     */
    protected Boolean enabled;
    protected String text;
    protected ScreenState viewModel;

    public abstract void setEnabled(Boolean state);

    public abstract void setText(String text);

    /**
     * Only assigns the view references, so every argument must already be resolved from the
     * inflated hierarchy, as ScreenBindingImpl does from its mapped array.
     */
    protected ScreenBinding(Object dataBindingComponent, View root, int sourceId, Switch switchView, TextView titleView, View divider, TextView subtitleView, CompoundBarcodeView scannerView, SimpleToolbarBinding toolbar, View topSpacer, View middleSpacer, View bottomSpacer, View footerSpacer, FrameLayout container) {
        super(dataBindingComponent, root, sourceId);
        this.switchView = switchView;
        this.titleView = titleView;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.scannerView = scannerView;
        this.toolbar = toolbar;
        this.topSpacer = topSpacer;
        this.middleSpacer = middleSpacer;
        this.bottomSpacer = bottomSpacer;
        this.footerSpacer = footerSpacer;
        this.container = container;
    }

    /**
     * Uses the default component from DataBindingUtil; a custom component is passed only through
     * the deprecated overload.
     */
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast holds only if the binding created for LayoutIds.LAYOUT is a ScreenBinding;
        // otherwise it throws ClassCastException.
        return (ScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.LAYOUT, root, attachToRoot, dataBindingComponent);
    }
}
