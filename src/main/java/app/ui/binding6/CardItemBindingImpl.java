/*
 * Concrete binding for the day card. Setters store the item or presenter, set a dirty bit and
 * request a rebind. executeBindings later copies the item's state onto the views in one pass. The
 * dirty bits sit in a long guarded by the instance lock, so setters and the binding pass see a
 * consistent set. A presenter change alone updates no views, because the presenter is read only
 * when a click arrives.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deliverymethod2.DeliveryMethodDayUIModel;
import app.deliverymethods.DeliveryMethodsBindingIds;
import app.events3.EventListener;
import app.ui.callback.ClickListener;
import app.ui.view.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Day card binding: the container click is routed through ClickListener to _internalCallbackOnClick, which
 * hands the presenter to the item.
 */
public class CardItemBindingImpl extends CardItemBinding implements ClickListener.ViewActionListener {

    /**
     * Passed as null to mapBindings because this binding declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener callback;

    // 1 = presenter changed, 2 = item changed, 4 = full rebind
    private long dirtyFlags;

    public CardItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for 4 views; the private constructor reads index 0 as the card, 1 as
        // the container, 2 as the title and 3 as the subtitle.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including presenter-only bit 1, even though that
            // bit alone changes no view.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 4 alone is enough, since executeBindings tests mask
            // 6, which includes it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at click time, so a presenter set after the last bind is still
        // used. A null item drops the click, but a null presenter is still passed to
        // dispatchClick.
        DeliveryMethodDayUIModel item = this.item;
        EventListener presenter = this.presenter;
        if (item != null) {
            item.dispatchClick(presenter);
        }
    }

    @Override
    public void setItem(DeliveryMethodDayUIModel deliveryMethodDayUIModel) {
        this.item = deliveryMethodDayUIModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // This notifies property observers of the binding; the views change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(DeliveryMethodsBindingIds.item);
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
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryMethodDayUIModel item = this.item;
        int subtitleColor = 0;
        int titleColor = 0;
        boolean selected = false;
        boolean clickable = false;
        String subtitleText = null;
        String titleText = null;
        // Mask 6 means item changed (2) or full rebind (4). For example, flags 1 (presenter only)
        // give 0 and skip all view work, while flags 3 give 2 and rebind.
        long itemDirty = dirtyFlags & 6L;
        // With a null item the defaults stay in place: not selected, not clickable, null texts and
        // colour 0. The block below still writes them to the views.
        if (itemDirty != 0L && item != null) {
            selected = item.isSelected();
            subtitleColor = item.getTextColorRes();
            // The title takes the same text colour as the subtitle.
            titleColor = item.getTextColorRes();
            // The container is clickable only while the item reports not selected.
            clickable = item.isNotSelected();
            // Note the pairing: the subtitle shows getDay, while the title shows getDayInfo.
            subtitleText = item.getDay();
            titleText = item.getDayInfo();
        }


        if (itemDirty != 0L) {
            ViewExtensionsKt.setViewSelected(this.container, selected);
            // Attaches the click callback and sets the container's clickability from the computed
            // flag.
            ViewBindingAdapter.setOnClick(this.container, this.callback, clickable);
            TextViewBindingAdapter.setText(this.title, titleText);
            ViewBindingKt.setTextColorRes(this.title, titleColor);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            ViewBindingKt.setTextColorRes(this.subtitle, subtitleColor);
        }
    }

    private CardItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (CardView) objArr[0], (TextView) objArr[2], (TextView) objArr[3]);
        // The value -1 marks every bit dirty until invalidateAll, at the end of the constructor,
        // narrows it to 4.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.container.setTag(null);
        this.card.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        // Source id 1 is ignored by _internalCallbackOnClick, which has only one click path.
        this.callback = new ClickListener(this, 1);
        // Runs last, after the callback exists, and schedules a first full bind so the card shows
        // its default state even before setItem.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id this layout does not declare. A value of the wrong
        // type for item or presenter throws ClassCastException.
        boolean variableSet = true;
        if (DeliveryMethodsBindingIds.item == variableId) {
            setItem((DeliveryMethodDayUIModel) variable);
        } else if (DeliveryMethodsBindingIds.presenter == variableId) {
            setPresenter((EventListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
