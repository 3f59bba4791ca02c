/*
 * Binds a DebitCardOptionsModel and a DebitOptionAdapter to the debit options layout. The model
 * supplies the subtitle text and the option list, and the adapter is installed on the
 * RecyclerView. Each setter stores its value, marks its own dirty bit (1 for the model, 2 for the
 * adapter) and requests a rebind. executeBindings reads those bits to decide which views to touch,
 * and options2 keeps the last list so the list helper gets both the old and the new value.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.informative.DebitOptionAdapter;
import br.com.miretec.payment.domain.models.DebitCardOptionsModel;
import br.com.miretec.payment.domain.models.DebitOptionModel;
import payment.BindingFlags;
import payment.ViewIds;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class DebitCardOptionsBinding2 extends DebitCardOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guidelineEnd, 3);
        sViewsWithIds.put(ViewIds.guidelineStart, 4);
        sViewsWithIds.put(ViewIds.debitOptionsIcon, 5);
        sViewsWithIds.put(ViewIds.debitOptionsTopView, 6);
        sViewsWithIds.put(ViewIds.debitOptionsBottomView, 7);
        sViewsWithIds.put(ViewIds.debitOptionsLabel, 8);
    }

    // Bits of the bound values that changed since the last executeBindings()
    private long dirtyFlags;
    /**
     * The list passed on the last bind, handed back as the old value on the next one. It stays
     * null until a bind runs with a non-null model.
     */
    @Nullable
    private List<DebitOptionModel> options2;

    public DebitCardOptionsBinding2(@NonNull DataBindingComponent DataBindingComponent2, @NonNull View root) {
        this(DataBindingComponent2, root, mapBindings(DataBindingComponent2, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind. Masks 5 and 6 in executeBindings both include it, so
            // after invalidateAll both the adapter and the list are reapplied.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DebitOptionAdapter adapter) {
        this.viewModel = adapter;
        synchronized (this) {
            // notifyPropertyChanged informs callbacks registered on this binding before the rebind
            // is queued.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingFlags.adapter);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable DebitCardOptionsModel model) {
        this.options = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingFlags.debitCardOptions);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, telling the caller the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BindingFlags.adapter == variableId) {
            setViewModel((DebitOptionAdapter) variable);
        } else if (BindingFlags.debitCardOptions == variableId) {
            setOptions((DebitCardOptionsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        DebitOptionAdapter adapter;
        String str;
        List<DebitOptionModel> list;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DebitCardOptionsModel model = this.options;
        DebitOptionAdapter adapter2 = this.viewModel;
        // Mask 5 is bit 1 or bit 4. When the model bit is set but the model is null, title and
        // list stay null, so the subtitle is cleared and the list helper receives a null list.
        if ((dirtyFlags2 & 5) == 0 || model == null) {
            adapter = adapter2;
            str = null;
            list = null;
        } else {
            str = model.getTitle();
            list = model.getOptions();
            adapter = adapter2;
        }
        // Mask 6 is bit 2 or bit 4, so calling only setOptions leaves the current adapter in
        // place.
        if ((dirtyFlags2 & 6) != 0) {
            this.optionsList.setAdapter(adapter);
        }
        if ((dirtyFlags2 & 5) != 0) {
            ViewBindingKt.setBindableData(this.optionsList, this.options2, list);
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
        if ((dirtyFlags2 & 5) != 0) {
            // Updated after the helper call so that the helper sees the previous list as its old
            // value. For example, a second setOptions passes the first model's list as old and the
            // second model's list as new.
            this.options2 = list;
        }
    }

    private DebitCardOptionsBinding2(DataBindingComponent DataBindingComponent2, View root, Object[] bindings) {
        // Slots 0 to 2 (root, subtitle text and RecyclerView) are not in sViewsWithIds and are
        // filled through their layout tags, which is why exactly those three tags are cleared
        // below.
        super(DataBindingComponent2, root, 0, (ConstraintLayout) bindings[0], (View) bindings[7], (View) bindings[6], (ImageView) bindings[5], (Guideline) bindings[4], (Guideline) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[8], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.optionsList.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
