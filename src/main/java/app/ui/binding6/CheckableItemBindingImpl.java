/*
 * Concrete binding for the option row. Setters record dirty bits and request a rebind.
 * executeBindings writes the OnDemand item's selection, range, name, label colour and price onto
 * the views. Two ClickListeners feed _internalCallbackOnClick. Source 1, on the row container,
 * sends the item's availability event to the presenter; source 2, on the icon, sends its
 * unavailability event. The icon listener does not depend on the item, so it is attached only on
 * full rebinds.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deliverymethod2.DeliveryOption;
import app.deliverymethods.DeliveryMethodsBindingIds;
import app.events3.EventListener;
import app.ui.callback.ClickListener;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;

public class CheckableItemBindingImpl extends CheckableItemBinding implements ClickListener.ViewActionListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Source 2 listener, which executeBindings attaches to the icon rather than the root.
     */
    private final View.OnClickListener onRootClick;

    private final ConstraintLayout container;

    /**
     * Source 1 listener, attached to the row container, whose clickability follows isSelectable.
     */
    private final View.OnClickListener onCheckClick;

    // 1 = presenter changed, 2 = item changed, 4 = full rebind
    private long dirtyFlags;

    public CheckableItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for 6 views: index 0 is the container, 1 the subtitle, 2 the title, 3
        // the icon, 4 the checkbox and 5 the caption.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, and the only bit that reattaches the icon listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DeliveryOption.OnDemand item;
        EventListener eventListener;
        // Each branch needs both the presenter and the item to be non-null; otherwise the click is
        // dropped silently. Source ids other than 1 and 2 are ignored.
        if (sourceId != 1) {
            if (sourceId == 2 && (eventListener = this.presenter) != null && (item = this.item) != null) {
                eventListener.onEvent(item.getToUnavailability());
            }
        } else {
            DeliveryOption.OnDemand item2;
            EventListener eventListener2 = this.presenter;
            if (eventListener2 != null && (item2 = this.item) != null) {
                eventListener2.onEvent(item2.getToAvailability());
            }
        }
    }

    @Override
    public void setItem(DeliveryOption.OnDemand onDemand) {
        this.item = onDemand;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(DeliveryMethodsBindingIds.item);
        // The views change only when the requested rebind runs executeBindings.
        super.requestRebind();
    }

    @Override
    public void setPresenter(EventListener eventListener) {
        this.presenter = eventListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(DeliveryMethodsBindingIds.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryOption.OnDemand item = this.item;
        boolean checked = false;
        int captionColor = 0;
        int subtitleColor = 0;
        boolean clickable = false;
        String titleText = null;
        String subtitleText = null;
        String captionText = null;
        // Mask 6 means item changed (2) or full rebind (4). A presenter-only change (flags 1)
        // gives 0 and updates nothing, since the presenter is read at click time.
        long itemDirty = dirtyFlags & 6L;
        if (itemDirty != 0L) {
            // With a null item the row shows an unchecked box, null texts, colour 0 and a
            // non-clickable container.
            if (item != null) {
                checked = item.isSelected();
                titleText = item.getDeliveryRange();
                subtitleText = item.getName();
                subtitleColor = item.getLabelResId();
                DeliveryOption.Price price = item.getPrice();
                // Gates only the container; the icon listener is attached whatever the item says.
                clickable = item.isSelectable();
                // A missing price leaves the caption text null and its colour 0.
                if (price != null) {
                    captionColor = price.getTextResId();
                    captionText = price.getValue();
                }
            }
        }

        if (itemDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            TextViewBindingAdapter.setText(this.title, titleText);
            ViewBindingAdapter.setOnClick(this.container, this.onCheckClick, clickable);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            ViewBindingKt.setTextColorRes(this.subtitle, subtitleColor);
            TextViewBindingAdapter.setText(this.caption, captionText);
            ViewBindingKt.setTextColorRes(this.caption, captionColor);
        }
        // True only on a full rebind, from construction or invalidateAll. For example, flags 2
        // from setItem alone leave the icon listener as it was.
        if ((dirtyFlags & 4L) != 0L) {
            this.icon.setOnClickListener(this.onRootClick);
        }
    }

    private CheckableItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatCheckBox) objArr[4], (TextView) objArr[2], (ImageView) objArr[3], (TextView) objArr[1], (TextView) objArr[5]);
        // The value -1 marks every bit dirty until invalidateAll resets it to 4, which also makes
        // the first pass wire the icon.
        this.dirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        ConstraintLayout itemRoot = (ConstraintLayout) objArr[0];
        this.container = itemRoot;
        itemRoot.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 here are the sourceIds that _internalCallbackOnClick branches on; changing them
        // swaps the two events.
        this.onRootClick = new ClickListener(this, 2);
        this.onCheckClick = new ClickListener(this, 1);
        // Called last, once both listeners are assigned, so the first bind attaches real
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id this layout does not declare. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (DeliveryMethodsBindingIds.item == variableId) {
            setItem((DeliveryOption.OnDemand) variable);
        } else if (DeliveryMethodsBindingIds.presenter == variableId) {
            setPresenter((EventListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
