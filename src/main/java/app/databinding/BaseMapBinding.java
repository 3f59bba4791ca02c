/*
 * Holds the views of the address map screen, including the buttons, the pin, the layout guides and
 * an included toolbar binding. The constructor stores each view once. The static inflate helpers
 * inflate address_map_screen with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.ids.LayoutIds;

public abstract class BaseMapBinding extends ViewDataBinding {

    public final LoadingButton primaryButton;
    public final Group interactionsGroup;
    public final FloatingActionButton actionButton;
    public final ImageView mapPin;
    public final Guideline guideline;
    public final View divider;
    public final Group mapTooltipGroup;
    public final View separator;
    /**
     * This is the binding of an included layout, not a plain view, so its own pending state and
     * lifecycle must be forwarded by the subclass.
     */
    public final BaseStateBinding toolbarBinding;
    public final LoadingButton wrongAddressButton;

    protected BaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingButton primaryButton
        , Group interactionsGroup
        , FloatingActionButton actionButton
        , ImageView mapPin
        , Guideline guideline
        , View divider
        , Group mapTooltipGroup
        , View separator
        , BaseStateBinding toolbarBinding
        , LoadingButton wrongAddressButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.interactionsGroup = interactionsGroup;
        this.actionButton = actionButton;
        this.mapPin = mapPin;
        this.guideline = guideline;
        this.divider = divider;
        this.mapTooltipGroup = mapTooltipGroup;
        this.separator = separator;
        this.toolbarBinding = toolbarBinding;
        this.wrongAddressButton = wrongAddressButton;
    }

    public static BaseMapBinding inflate(LayoutInflater inflater) {
        // Passes the default component, which may be null when none was configured.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseMapBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the caller attaches the returned root
        // itself.
        return ((BaseMapBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.address_map_screen, null, false, component));
    }
}
