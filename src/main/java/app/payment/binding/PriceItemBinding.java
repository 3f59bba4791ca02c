/*
 * Binds one company row: labelView shows the company name of item, and tapping the root layout
 * calls selectCompany on the view model with the item's employee id, the amount and the company
 * name. Each setter stores its value, sets its own bit in mDirtyFlags (item 0x1, amount 0x2, view
 * model 0x4) and requests a rebind; 0x8 marks a full invalidation. Only item and a full
 * invalidation change what is drawn, while amount and the view model are read only when a click
 * arrives.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.factory.checkout.OfficeCompanyChooserViewModel;
import app.res.ids7.DataBindingIds;
import app.res.ids7.ViewIds;
import app.listener.click.ItemClickListener;

import office.model.OfficeNamespaceModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

public class PriceItemBinding extends AmountItemBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only itemIcon is found by view id; slots 0 and 1, the root layout and the label, are
        // found by tag.
        sViewsWithIds.put(ViewIds.itemIcon, 2);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public PriceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing here is observed, so onFieldChange has no ids to handle.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]
        );
        this.labelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // onItemClick has a single action and does not read the id 1.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        OfficeNamespaceModel item = this.item;
        // amount is passed on as is, null included; only item and the view model are null-checked.
        BigDecimal itemViewAmount = this.amount;
        OfficeCompanyChooserViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        itemJavaLangObjectNull = (item) != (null);

        // Both must be set, so a click on a row whose item or view model is still null is ignored.
        if (modelJavaLangObjectNull && itemJavaLangObjectNull) {
            // model.selectCompany(item.getEmployeeId(), itemViewAmount, item.getCompanyName())
            model.selectCompany(item.getEmployeeId(), itemViewAmount, item.getCompanyName());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a field count of 0, so there is never a change to react
        // to.
        return false;
    }

    @Override
    public void setItem(OfficeNamespaceModel Value) {
        this.item = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.item);
        super.requestRebind();
    }
    @Override
    public void setAmount(BigDecimal Value) {
        this.amount = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.amount);
        // Setting the amount changes no view; bit 0x2 only keeps hasPendingBindings true until the
        // next pass clears it.
        super.requestRebind();
    }
    @Override
    public void setViewModel(OfficeCompanyChooserViewModel Value) {
        this.model = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemGetCompanyName0 = null;
        OfficeNamespaceModel item = this.item;
        boolean itemJavaLangObjectNull1 = false;


        synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // item != null
        itemJavaLangObjectNull1 = (item) != (null);


        // 0x9 means item (0x1) or a full invalidation (0x8). For example, setItem alone gives 0x1,
        // so the label is refreshed but the click listener, which needs 0x8, is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {

                    if (itemJavaLangObjectNull1) {
                        // item.getCompanyName()
                        itemGetCompanyName0 = item.getCompanyName();
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item the label is set to null text.
            TextViewBindingAdapter.setText(this.labelView, itemGetCompanyName0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The same listener instance is reused, so it is attached only on a full invalidation.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids fall through to false.
        if (DataBindingIds.item == variableId) {
            setItem((OfficeNamespaceModel) variable);
        } else if (DataBindingIds.amount == variableId) {
            setAmount((BigDecimal) variable);
        } else if (DataBindingIds.viewModel == variableId) {
            setViewModel((OfficeCompanyChooserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
