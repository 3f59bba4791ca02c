/*
 * Binds a box help card from an IFoodBoxUIModel. It shows the code in the title, the box location
 * in the left text, the QR bitmap in the badge image and a background colour on the root. The
 * caption text gets a click listener built with this binding as its Callback2, and onItemClick
 * calls the action listener's onBoxHelpClick when one is set. The view fields and the viewModel
 * and actionListener fields belong to the CardHeaderBinding superclass; this class adds the dirty
 * bits and the binding pass.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;
import app.resources.R;

public class BoxHelpBinding extends CardHeaderBinding implements app.ui.click7.ClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight views are looked up by id at indices 5 to 12. The root and the four bound views
        // take indices 0 to 4, so mapBindings is given 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box_container, 5);
        sViewsWithIds.put(R.id.box_image, 6);
        sViewsWithIds.put(R.id.box_label, 7);
        sViewsWithIds.put(R.id.box_divider, 8);
        sViewsWithIds.put(R.id.box_description, 9);
        sViewsWithIds.put(R.id.box_start_guideline, 10);
        sViewsWithIds.put(R.id.box_end_guideline, 11);
        sViewsWithIds.put(R.id.box_bottom_guideline, 12);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;
    private long dirtyFlags = -1L;

    public BoxHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BoxHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
        );
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftText.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        // listeners
        helpClickListener = new app.ui.click7.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            // BR.handler maps to setActionListener. A value of another type under that id fails
            // the cast with a ClassCastException.
            setActionListener((app.ui.callback2.BoxHelpClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.order.ui.IFoodBoxUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActionListener(@Nullable app.ui.callback2.BoxHelpClickListener actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            // Bit 0x2 appears in no mask of executeBindings, because onItemClick reads the field
            // when it runs, so a new listener needs no view update.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.order.ui.IFoodBoxUIModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        android.graphics.Bitmap viewModelQrCode = null;
        java.lang.String viewModelCode = null;
        int viewModelBgColor = 0;
        app.order.ui.IFoodBoxUIModel viewModel = this.viewModel;
        java.lang.String viewModelBoxLocation = null;


        // Mask 0x5 is the viewModel bit 0x1 plus the invalidate-all bit 0x4. With a null model,
        // the code and location are bound as null, the colour as 0 and the bitmap as null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.getCode();
                // read viewModel.qrCode
                viewModelQrCode = viewModel.getQrCode();
                // read viewModel.bgColor
                viewModelBgColor = viewModel.getBgColor();
                // read viewModel.boxLocation
                viewModelBoxLocation = viewModel.getBoxLocation();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCode);
            ui.binding6.ViewBindingKt.setBackgroundColorRes(this.rootLayout, viewModelBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelBoxLocation);
            ui.binding6.ViewBindingKt.setImageBitmapIfNotNull(this.badgeImage, viewModelQrCode);
        }
        // Set only after invalidateAll, which the constructor calls, so the caption keeps this
        // same listener instance.
        if ((dirtyFlags & 0x4L) != 0) {

            this.captionText.setOnClickListener(helpClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // actionListener
        app.ui.callback2.BoxHelpClickListener actionListener = this.actionListener;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;



        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {




            actionListener.onBoxHelpClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
