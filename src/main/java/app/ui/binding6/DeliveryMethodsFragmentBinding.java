package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import action2.Action2;
import app.booking.BookingViewModel;
import app.deliverymethods.DeliveryMethodsBindingIds;
import app.deliverymethods.presentation.DeliveryMethodsViewModel;
import app.designsystem.binding.ActionButtonBinding;
import app.ui.callback.ClickListener;
import br.com.miretec.R;
import br.com.miretec.designsystem.LoadingView;

/**
 * Binding of delivery_methods_fragment (the name the module's mapper builds): the confirm button
 * hands the current footer action to the view model, and the two lists take the view state's days and slots. The
 * screen has no detailed-item footer include, so footer stays null.
 */
public class DeliveryMethodsFragmentBinding extends ListScreenBinding implements ClickListener.ViewActionListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"common_error_state"}, new int[]{3}, new int[]{R.layout.common_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.secondary_list, 5);
        sViewsWithIds.put(R.id.items_list, 6);
        sViewsWithIds.put(R.id.retry_button, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
    }

    private final ConstraintLayout rootLayout;

    private final Button confirmButton;

    private final View.OnClickListener onConfirmClick;

    private java.util.List<?> oldSlots;

    private java.util.List<?> oldDates;

    // 1 = list item changed, 2 = order item changed, 4 = full rebind, 8 = button style changed, 16 = slots changed,
    // 32 = days changed
    private long dirtyFlags = -1L;

    public DeliveryMethodsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeliveryMethodsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (View) bindings[0]
                , (ActionButtonBinding) bindings[3]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (LoadingView) bindings[9]
                , null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        this.emptyLayout.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        this.onConfirmClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        if (header != null) {
            header.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return header != null && header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DeliveryMethodsBindingIds.listItem == variableId) {
            setListItem((Action2) variable);
        } else if (DeliveryMethodsBindingIds.orderItem == variableId) {
            setOrderItem((DeliveryMethodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(Action2 listItem) {
        this.listItem = listItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(DeliveryMethodsBindingIds.listItem);
        super.requestRebind();
    }

    @Override
    public void setOrderItem(DeliveryMethodsViewModel orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(DeliveryMethodsBindingIds.orderItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (header != null) {
            header.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        if (localFieldId == 1 || localFieldId == 2) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 1 ? 16L : 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DeliveryMethodsViewModel orderItem = this.orderItem;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 4L) != 0) {
            this.confirmButton.setOnClickListener(this.onConfirmClick);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            // The confirm button takes the enabled or disabled look of the view state's button style.
            LiveData<BookingViewModel.ButtonStyle> buttonStyle = orderItem != null ? orderItem.getViewState().getButtonStyle() : null;
            updateLiveDataRegistration(0, buttonStyle);
            BookingViewModel.ButtonStyle style = buttonStyle != null ? buttonStyle.getValue() : null;
            if (style != null) {
                this.confirmButton.setBackgroundResource(style.getBackground());
                this.confirmButton.setTextColor(ContextCompat.getColorStateList(getRoot().getContext(), style.getTextColor()));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<? extends java.util.List<?>> slots = orderItem != null ? orderItem.getViewState().getSlots() : null;
            updateLiveDataRegistration(1, slots);
            java.util.List<?> items = slots != null ? slots.getValue() : null;
            ui.binding6.ViewBindingKt.setItems(this.itemsList, this.oldSlots, (java.util.List<Object>) items);
            this.oldSlots = items;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            LiveData<? extends java.util.List<?>> dates = orderItem != null ? orderItem.getViewState().getDates() : null;
            updateLiveDataRegistration(2, dates);
            java.util.List<?> items = dates != null ? dates.getValue() : null;
            ui.binding6.ViewBindingKt.setItems(this.secondaryList, this.oldDates, (java.util.List<Object>) items);
            this.oldDates = items;
        }
        if (header != null) {
            executeBindingsOn(header);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The confirm button sends the action the footer currently shows.
        DeliveryMethodsViewModel orderItem = this.orderItem;
        if (orderItem != null) {
            orderItem.dispatchViewAction(this.listItem);
        }
    }
}
