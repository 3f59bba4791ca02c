/*
 * Exposes the two views of the context_action_card layout, a CardContentView root and a
 * FrameLayout child container, and provides static factories to inflate or bind that layout. The
 * inflate overloads all pass R.layout.context_action_card to DataBindingUtil.inflate. The
 * overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The bind
 * overloads resolve the binding from the given view through the same layout id. The subclass fills
 * the fields through the protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import br.com.miretec.R;
import br.com.miretec.deck.view.CardContentView;

public abstract class ContextActionCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardChildContainer;
    @NonNull
    public final CardContentView root;

    /**
     * Here root is the field typed as CardContentView, not the _root parameter; the two refer to
     * the same view only if the subclass passes the layout root for both, as the one in this
     * package does.
     */
    protected ContextActionCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout cardChildContainer, CardContentView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardChildContainer = cardChildContainer;
        this.root = root;
    }

    @NonNull
    public static ContextActionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContextActionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContextActionCardBinding>inflate(inflater, R.layout.context_action_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContextActionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContextActionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContextActionCardBinding>inflate(inflater, R.layout.context_action_card, null, false, bindingComponent);
    }

    /**
     * The view must be inflated from context_action_card, since the result is cast to this type.
     */
    public static ContextActionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContextActionCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ContextActionCardBinding)bind(bindingComponent, view, R.layout.context_action_card);
    }
}
