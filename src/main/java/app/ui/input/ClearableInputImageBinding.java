/*
 * Concrete binding for the clearable-input layout that draws an icon image and a label from the
 * model, hint and text fields. Each setter ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the mask and runs only the updates whose masks match: 0x1
 * model, 0x2 hint, 0x4 text, 0x8 full rebind. No observable fields are registered, so nothing
 * changes without a setter or invalidateAll.
 */
package app.ui.input;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import image.ImageLoader;
import app.payment2.ImageUrlType;
import inputresources.BR;
import inputresources.InputIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClearableInputImageBinding extends ClearableInputBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags;
    static {
        INCLUDES = null;
        // The untagged views found by id fill slots 3 to 8, while slots 0 to 2 hold the tagged
        // frame, icon and label.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(InputIds.helperId, 3);
        VIEW_IDS.put(InputIds.captionId, 4);
        VIEW_IDS.put(InputIds.containerLayoutId, 5);
        VIEW_IDS.put(InputIds.inputLayoutId, 6);
        VIEW_IDS.put(InputIds.clearableInputId, 7);
        VIEW_IDS.put(InputIds.loadingButtonId, 8);
    }

    public ClearableInputImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        // Returns false because the constructor registers zero local fields, so no observable ever
        // reports here.
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            else return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than OR-ing it in. Since 0x8 sits in all three masks, every
            // update runs on the next pass.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }
    @Override
    public void setText(String value) {
        text = value;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setModel(ImageUrlType value) {
        model = value;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ImageUrlType viewModel = model;
        // hint is only read here. No method of this class sets bit 0x2, so the hint load runs when
        // a full rebind has set 0x8.
        String stringAttr = hint;
        String text = this.text;


        long textDirty = dirty & 0xc;

        long iconDirty = dirty & 0x9;
        long hintDirty = dirty & 0xa;

        // On a full rebind both loads target iconView, the hint first and the model second. A
        // setModel call alone gives dirty 0x1: 0x1 & 0x9 is nonzero while 0x1 & 0xa and 0x1 & 0xc
        // are zero, so only the model load runs.
        if (hintDirty != 0) {
            ImageLoader.loadImage(this.iconView, stringAttr);
        }
        if (iconDirty != 0) {
            // Passes the model as the third argument with every other optional argument null.
            ImageLoader.loadImage(this.iconView, null, viewModel, null, null, null, null, null, null, null, null, null);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }
    private ClearableInputImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[5],
                (TextView) bindings[2],
                (LoadingButton) bindings[8],
                (TextView) bindings[4],
                (ClearableEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (TextView) bindings[3]);
        // -1 is replaced by invalidateAll below; the tags cleared here are the ones mapBindings
        // used to find the three bound views.
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.frameLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.model == variableId) {
            setModel((ImageUrlType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
