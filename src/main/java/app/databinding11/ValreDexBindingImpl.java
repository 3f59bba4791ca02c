/*
 * Binds the ValreDex layout: four text views and the toolbar include are driven by five variables,
 * and two more text views are reached only by id. The static block lays out an eight-slot array
 * for mapBindings; the constructor casts the slots, registers the include and requests a first
 * pass. Each setter sets one dirty bit, and executeBindings tests masks that pair that bit with
 * the full-invalidate bit, so a single setter call touches only its own view while invalidateAll
 * refreshes them all. The include runs last so values pushed into it apply in the same pass.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding10.DetailedItemBinding;
import app.ids.ToolbarLayout;
import app.resources.ids11.BindingIds;
import app.resources.ids11.BindingVariables;
import screen.ScreenState;

public class ValreDexBindingImpl extends ValreDexBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 toolbar include changed, 2 name, 4 header, 8 subtitle, 16 footer, 32 item, 64 full
     * invalidate.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Eight slots: root 0, bound text views 1 to 4, toolbar include 5, id-only text views 6
        // and 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        // The toolbar include hangs under the root and takes slot 5.
        includedLayouts.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{5}, new int[]{ToolbarLayout.commonSimpleToolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(BindingIds.secondaryText, 6);
        sparseIntArray.put(BindingIds.primaryText, 7);
    }

    public ValreDexBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewIdMap));
    }

    /**
     * Bit 1 is set only on a full-change notice from the toolbar include; single-property notices
     * return false.
     */
    private boolean onToolbarChanged(DetailedItemBinding detailedItemBinding, int i) {
        if (i == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so a full invalidate rebinds each
            // text, the toolbar flags and the model.
            this.mDirtyFlags = 64L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0, the toolbar include, is the only tracked field, as the count of 1 in the
        // constructor shows.
        if (i != 0) {
            return false;
        }
        return onToolbarChanged((DetailedItemBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding11.ValreDexBinding
    public void setHeader(String str) {
        // Like every setter here, stores the value first, then sets its own bit, here 4, which
        // selects valueText in executeBindings.
        this.header = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.header);
        super.requestRebind();
    }

    @Override // app.databinding11.ValreDexBinding
    public void setItem(ScreenState screenState) {
        this.mItem = screenState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override // app.databinding11.ValreDexBinding
    public void setName(String str) {
        this.mName = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.name);
        super.requestRebind();
    }

    @Override // app.databinding11.ValreDexBinding
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    @Override // app.databinding11.ValreDexBinding
    public void setFooter(String str) {
        this.footer = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.footer);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mName;
        String str2 = this.header;
        String str3 = this.subtitle;
        String str4 = this.footer;
        ScreenState screenState = this.mItem;
        // Each mask is 64 plus one setter's bit: 68 header, 72 subtitle, 80 footer, 96 item, and
        // 66 below for name. Example: after setFooter alone j is 16, so j4 is 16 and captionText
        // is updated, while j2, j3 and j5 are 0 and their views are left alone.
        long j2 = j & 68;
        long j3 = j & 72;
        long j4 = j & 80;
        long j5 = j & 96;
        // name is shown in tertiaryText.
        if ((j & 66) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, str);
        }
        if ((j & 64) != 0) {
            // Fixed toolbar flags, pushed only on a full invalidate because no other bit feeds
            // them.
            this.toolbarBinding.setFlagOne(Boolean.TRUE);
            this.toolbarBinding.setFlagThree(Boolean.FALSE);
            this.toolbarBinding.setFlagSix(Boolean.FALSE);
            this.toolbarBinding.setFlagSeven(Boolean.FALSE);
        }
        if (j5 != 0) {
            this.toolbarBinding.setModel(screenState);
        }
        // header goes to valueText, subtitle to labelText and footer to captionText.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.valueText, str2);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.labelText, str3);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.captionText, str4);
        }
        // The include runs after the setters above so its flags and model apply in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    private ValreDexBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 7 and 6 are the id-only primary and secondary texts, 1 is tertiaryText, 5 the
        // include, then 3, 2 and 4 for value, label and caption.
        super(dataBindingComponent, view, 1, (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[1], (DetailedItemBinding) objArr[5], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        // Tags are cleared only on the root and the four views that carry bound text.
        this.tertiaryText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 flags with bit 64, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are checked one by one; a non-null value of the wrong type makes its cast throw
        // ClassCastException, and an unknown id returns false.
        if (BindingVariables.header == variableId) {
            setHeader((String) variable);
            return true;
        }
        if (BindingVariables.item == variableId) {
            setItem((ScreenState) variable);
            return true;
        }
        if (BindingVariables.name == variableId) {
            setName((String) variable);
            return true;
        }
        if (BindingVariables.subtitle == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        if (BindingVariables.footer == variableId) {
            setFooter((String) variable);
            return true;
        }
        return false;
    }
}
