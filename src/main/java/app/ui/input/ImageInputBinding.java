/*
 * Concrete binding for the loading-input layout that shows a title string and a brand icon image.
 * Setters store into the inherited text and model fields, mark bit 0x2 or 0x1 and request a
 * rebind, and invalidateAll marks 0x4. executeBindings clears the mask, applies the title when 0x2
 * or 0x4 is set, and loads the icon when 0x1 or 0x4 is set. The icon view is held here because the
 * base class has no field for it.
 */
package app.ui.input;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import image.ImageLoader;
import app.payment2.ImageUrlType;
import inputresources.BR;
import inputresources.InputIds;
import br.com.miretec.designsystem.button.LoadingButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageInputBinding extends LoadingInputBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags;
    private final AppCompatImageView iconView;
    static {
        INCLUDES = null;
        // Slots 3 to 5 are the caption, input and loading button found by id; slots 0 to 2 are the
        // tagged frame, icon and title.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(InputIds.captionId, 3);
        VIEW_IDS.put(InputIds.inputId, 4);
        VIEW_IDS.put(InputIds.loadingButtonId, 5);
    }

    public ImageInputBinding(DataBindingComponent componentRef, View root) {
        this(componentRef, root, ViewDataBinding.mapBindings(componentRef, root, 6, INCLUDES, VIEW_IDS));
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        // Returns false because no observable local fields are registered.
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
            // 0x4 is in both masks, so a full rebind redraws the title and the icon.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }
    @Override
    public void setText(String value) {
        text = value;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setModel(ImageUrlType.BrandIconUrl value) {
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
        ImageUrlType.BrandIconUrl viewModel = model;
        String titleText = text;


        long textDirty = dirty & 0x6;

        // Mask 0x5 governs the icon load despite its name. For example, setText alone gives dirty
        // 0x2: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so the title updates and no image is
        // reloaded.
        long loadingDirty = dirty & 0x5;

        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if (loadingDirty != 0) {
            // Passes the model as the third argument with every other argument null.
            ImageLoader.loadImage(this.iconView, null, viewModel, null, null, null, null, null, null, null, null, null);
        }
    }
    private ImageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (TextView) bindings[2],
                (LoadingButton) bindings[5],
                (TextView) bindings[3],
                (EditText) bindings[4]);
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        // Assigned after super because the base constructor takes no image view.
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.model == variableId) {
            // The cast requires a BrandIconUrl; an object of any other type throws
            // ClassCastException.
            setModel((ImageUrlType.BrandIconUrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
