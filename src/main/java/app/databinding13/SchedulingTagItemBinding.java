/*
 * Binds a merchant row. The merchant's name, icon and availability styling go to the inherited
 * text and icon views. An included SwitchItemBinding receives whether the merchant is schedulable,
 * and tagText is shown when the merchant is unavailable. Clicking the content layout sends the
 * current action to the current dispatcher. The include is wired as a child: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it, so callers deal only with
 * this object. Dirty bits are 0x1 action, 0x2 item, 0x4 dispatcher and 0x8 full invalidation.
 */
package app.databinding13;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import app.resources12.BR;
import app.resources12.DrawableIds;
import app.resources12.LayoutIds;
import app.viewaction.ViewActionHandler;
import callback.ClickListeners;
import image.ImageLoader;
import order.events.OrderScreenEvent;
import order.model.OrderListItem;
import androidx.appcompat.content.res.AppCompatResources;
import ui.binding6.ViewBindingKt;

public class SchedulingTagItemBinding extends ItemBinding implements ClickListeners.Listener {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        // Six slots: 0 is the cardView root, 1 is contentLayout, 2 is iconView, 3 is textView, 4
        // is tagText and 5 is the included binding, declared inside slot 1's layout. viewIds is
        // null, so no slot comes from an id lookup.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"order_list_merchant_item_scheduling_tag"}, new int[]{5}, new int[]{LayoutIds.orderListMerchantItemSchedulingTag});
        viewIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final SwitchItemBinding schedulingTag;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView tagText;
    // listeners
    private final View.OnClickListener mCallback1;

    private long dirtyFlags = -1L;
    public SchedulingTagItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private SchedulingTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes only the icon and text views; the card, content layout, tag text
        // and include stay private here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.schedulingTag = (SwitchItemBinding) bindings[5];
        // Makes this binding the parent of the include, which the forwarding below relies on.
        setContainedBinding(this.schedulingTag);
        this.tagText = (TextView) bindings[4];
        this.tagText.setTag(null);
        this.iconView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending for this row, even when this row's own
        // flags are zero.
        if (schedulingTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Invalidates the include too, so a full refresh rebinds both layouts.
        schedulingTag.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include on the same lifecycle owner as this row.
        schedulingTag.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * sourceId is ignored, since this binding registers one click source. action and dispatcher
     * are read at click time, so updating them takes effect without a rebind. With no dispatcher
     * the click does nothing, while a null action is still dispatched.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // action
        OrderScreenEvent action = this.action;
        // dispatcher
        ViewActionHandler<OrderScreenEvent> dispatcher = this.dispatcher;
        // dispatcher != null
        boolean dispatcherJavaLangObjectNull = (dispatcher) != (null);

        if (dispatcherJavaLangObjectNull) {
            dispatcher.dispatchViewAction(action);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((OrderListItem.Merchant) variable);
        } else if (BR.action == variableId) {
            setAction((OrderScreenEvent) variable);
        } else if (BR.dispatcher == variableId) {
            // The cast to the raw ViewActionHandler type does not check its event type.
            setDispatcher((ViewActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable OrderListItem.Merchant Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable OrderScreenEvent Action) {
        this.action = Action;
        synchronized(this) {
            // No mask in executeBindings tests 0x1 or 0x4, so setting action or dispatcher leads
            // to a pass that changes no view of this row, though the include is still executed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setDispatcher(@Nullable ViewActionHandler<OrderScreenEvent> Dispatcher) {
        this.dispatcher = Dispatcher;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dispatcher);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        OrderListItem.Merchant item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        // item.merchantName
        String itemMerchantName = null;
        // item.merchantIcon
        String itemMerchantIcon = null;
        // item.isUnavailable()
        boolean itemIsUnavailable = false;
        // item.isSchedulable()
        boolean itemIsSchedulable = false;
        // placeholder shown until the merchant icon is loaded
        Drawable placeholderDrawable = null;
        // iconView.getContext()
        Context iconViewGetContext = null;
        // item.availabilityRes
        int itemAvailabilityRes = 0;
        // item.openStateRes
        int itemOpenStateRes = 0;

        // Mask 0xa is item or invalidation. With a null item, every value keeps its default: null
        // name and icon, false for both flags, and 0 for both resource ids.
        if ((dirtyFlags & 0xaL) != 0 && itemJavaLangObjectNull) {
            itemMerchantName = item.getMerchantName();
            itemMerchantIcon = item.getMerchantIcon();
            itemIsUnavailable = item.isUnavailable();
            itemIsSchedulable = item.isSchedulable();
            itemAvailabilityRes = item.getAvailabilityRes();
            itemOpenStateRes = item.getOpenStateRes();
        }
        // Only a full invalidation attaches the listener, since the listener never depends on the
        // data.
        if ((dirtyFlags & 0x8L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The flag is boxed into the include's Boolean variable, which marks the include
            // dirty.
            this.schedulingTag.setValue(itemIsSchedulable);
            ViewExtensionsKt.setVisible(this.tagText, itemIsUnavailable);
            iconViewGetContext = this.iconView.getContext();
            // The placeholder is resolved again from the icon view's context on every item change
            // or invalidation.
            placeholderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconViewGetContext, DrawableIds.iconPlaceholder);
            ImageLoader.loadImage(this.iconView, itemMerchantIcon, placeholderDrawable);
            this.textView.setLines(itemOpenStateRes);
            TextViewBindingAdapter.setText(this.textView, itemMerchantName);
            ViewBindingKt.setTextColorRes(this.textView, itemAvailabilityRes);
        }
        // Runs on every pass, whatever the flags, so the include's own pending changes, such as
        // the value just set, are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.schedulingTag);
    }
}
