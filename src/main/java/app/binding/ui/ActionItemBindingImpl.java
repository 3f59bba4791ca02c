/*
 * Binds a list row to three values: a TipWaitingComponentUiModel item, a ProgressListener handler
 * and a Boolean selected flag. The row has a title, a subtitle, an icon, a loading action button,
 * an other-value container and an embedded chip group. Each setter stores its value, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and writes only the views whose mask matches. Handler and item are also pushed into the
 * nested chip group, whose own bindings run at the end of every pass, and a tap on the button
 * calls the handler's onDismissed.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.designsystem.button.LoadingButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import image.ImageLoader;
import app.ui.chips.ClickListener;
import app.ui.progress.ProgressListener;
import designsystem.button.LoadingButtonUtilsKt;
import resources.ids.BR;
import resources.ids.R;
import tip.model.TipWaitingComponentUiModel;
import ui.binding6.ViewBindingKt;

public class ActionItemBindingImpl extends ItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots; the chip group layout is included under the root view
        // (index 0), and its binding fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"tip_chip_group_component"}, new int[]{6}, new int[]{R.layout.tip_chip_group_component});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final LoadingButton actionButton;
    /**
     * Created once in the constructor with source id 1 and attached to the action button only on a
     * full invalidation. dirtyFlags below starts at -1, but the constructor's invalidateAll
     * replaces it with 0x10, and it is only read or written under synchronized(this).
     */
    @NonNull
    private final View.OnClickListener clickListener;
    // dirty flags: 0x1 = chips, 0x2 = item, 0x4 = handler, 0x8 = selected, 0x10 = invalidate all
    private long dirtyFlags = -1;

    public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to allow bindings to be reused even if the id's change
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the view array built by mapBindings: slots 1 to 4 and 6 go to the base class fields,
     * and slots 0 and 5 become the root layout and action button kept here.
     */
    private ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A localFieldCount of 1 is the slot for chips; onFieldChange case 0 maps to it.
        super(bindingComponent, root, 1
                , (ChipGroupBinding) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[1]
        );
        // initialize component
        setContainedBinding(this.chips);
        // Clears the layout tags that mapBindings used to find each view.
        icon.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        actionButton = (LoadingButton) bindings[5];
        actionButton.setTag(null);
        title.setTag(null);
        otherValueContainer.setTag(null);
        subtitle.setTag(null);
        // initialize view
        setRootTag(root);
        // initialize variables
        clickListener = new ClickListener(this, 1);
        // Forces the first binding pass to set every view and attach the click listener.
        invalidateAll();
    }

    /**
     * Only a whole-object change of the chip group (BR._all) sets the chips bit 0x1 and is
     * reported as handled; any other field id returns false.
     */
    private boolean onChangeTipChipGroup(ChipGroupBinding TipChipGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the nested chip group still has
        // bindings of its own to run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (chips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any bits already set are replaced by 0x10, which every mask
            // tested in executeBindings includes.
            dirtyFlags = 0x10L;
        }
        // The nested chip group is invalidated as well, so it rewrites its chips and listener on
        // the next pass.
        chips.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTipChipGroup((ChipGroupBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included chip group so both bindings observe with one
        // lifecycle.
        chips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // handler
        ProgressListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A click is dropped while no handler is set; sourceId is not checked because this binding
        // creates only one listener, with id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onDismissed();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare; a value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.handler == variableId) {
            setHandler((ProgressListener) variable);
        } else if (BR.item == variableId) {
            setItem((TipWaitingComponentUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // Each setter follows the same order: store the value, flag its bit (0x8 here), notify
        // observers of the property, then schedule a rebind; the views change only in the next
        // executeBindings.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProgressListener handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable TipWaitingComponentUiModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so setters that run during this pass
        // flag the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        TipWaitingComponentUiModel item = this.item;
        boolean itemCanShowOtherValue = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.hasPositiveValue()
        boolean itemHasPositiveValue = false;
        boolean itemIsHadTip = false;
        // item.getImageResource()
        int itemGetImageResource = 0;
        // item.getTitle()
        String itemGetTitle = null;
        // handler
        ProgressListener handler = this.handler;
        // selected
        Boolean selected = this.selected;
        boolean selectedBooleanFalse = false;
        // item.getMessage()
        int itemGetMessage = 0;
        // !item.isHadTip()
        boolean itemIsHadTipNot = false;

        // Item bit 0x2 or full invalidation 0x10. For example, after setItem alone the flags are
        // 0x2; 0x2 & 0x12 is nonzero, so this block runs, while 0x2 & 0x18 is 0, so the loading
        // state is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            // With a null item the defaults stay: the button is disabled, the other-value
            // container is hidden, and hadTip counts as false, so the chips and the button are
            // shown.
            if (itemJavaLangObjectNull) {
                itemHasPositiveValue = item.hasPositiveValue();
                itemIsHadTip = item.getHadTip();
                itemGetMessage = item.getMessage();
                itemGetTitle = item.getTitle();
                itemCanShowOtherValue = item.canShowOtherValue();
                itemGetImageResource = item.getImageResource();
            }
            // !item.isHadTip()
            itemIsHadTipNot = !itemIsHadTip;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null selected into false, so the button shows loading only when
            // selected is true.
            selectedBooleanFalse = ViewDataBinding.safeUnbox(selected);
        }

        // Runs on a handler change (0x4) or a full invalidation; the handler becomes the chip
        // group's chipModel, which receives chip selections.
        if ((dirtyFlags & 0x14L) != 0) {
            this.chips.setChipModel(handler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The chip group and the action button are both shown only while the item's hadTip is
            // false.
            ViewExtensionsKt.setVisible(this.chips.getRoot(), itemIsHadTipNot);
            this.chips.setFilterModel(item);
            ImageLoader.setImageRes(this.icon, itemGetImageResource);
            this.actionButton.setEnabled(itemHasPositiveValue);
            ViewExtensionsKt.setVisible(this.actionButton, itemIsHadTipNot);
            ViewBindingKt.setTextRes(this.title, itemGetMessage);
            ViewExtensionsKt.setVisible(this.otherValueContainer, itemCanShowOtherValue);
            TextViewBindingAdapter.setText(this.subtitle, itemGetTitle);
        }

        // The listener is attached only on a full invalidation, which the constructor's
        // invalidateAll sets.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            LoadingButtonUtilsKt.setButtonLoading(this.actionButton, selectedBooleanFalse);
        }

        // Runs the chip group's pending bindings at the end of each pass, after the handler and
        // item pushed into it above.
        ViewDataBinding.executeBindingsOn(chips);
    }
}
