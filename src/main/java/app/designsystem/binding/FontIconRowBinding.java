/*
 * Declares the typed handle for the font-icon row layout: four public final view references and
 * static factories that build it through the data-binding runtime. inflate passes the default
 * component to inflateWithComponent. That method asks ViewDataBinding.inflateInternal for the
 * binding of DesignSystemViewIds.fontIconRow and casts the result, so the concrete object is
 * whatever subclass the runtime maps to that layout.
 */
package app.designsystem.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.DesignSystemViewIds;
import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class FontIconRowBinding extends ViewDataBinding {
    @NonNull
    public final FontIcon fontIcon;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Subclasses hand over views that are already located in the inflated hierarchy. Each is
     * stored once in a final field and never reassigned.
     */
    protected FontIconRowBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIcon fontIcon, ImageView imageView, TextView textView, LinearLayout layoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontIcon = fontIcon;
        this.imageView = imageView;
        this.textView = textView;
        this.layoutContainer = layoutContainer;
    }

    @NonNull
    public static FontIconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FontIconRowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the runtime maps this layout id to a FontIconRowBinding subclass. A
        // different mapping would fail here with ClassCastException.
        return (FontIconRowBinding) ViewDataBinding.inflateInternal(inflater, DesignSystemViewIds.fontIconRow, root, attachToRoot, component);
    }
}
