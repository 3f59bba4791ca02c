/*
 * Binds a DriverViewUIModel and an ActionCallbacks listener onto the action card views. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later snapshots
 * and clears the bits, copies view-model values into texts, image and visibility, and attaches
 * three click listeners whenever the full-invalidation bit is set. Clicks come back through
 * onItemClick, which reads the current listener at click time and calls onCancel, onClose or
 * onContinue depending on the source id. Every access to the flags in methods is synchronized on
 * the binding itself.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.designsystem.binding.ViewExtensionsKt;
import app.order.ui.DriverViewUIModel;
import app.resources9.BR;
import app.resources9.DrawableIds;
import app.resources9.TextResIds;
import app.resources9.ViewIds;
import app.ui.callback2.ActionCallbacks;
import app.ui.click7.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;
import ui.richtext.RichTextViewKt;

public class ActionCardItemBinding extends ActionCardBinding implements ClickListener.Callback2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_ID_INFO = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Views reached by resource id rather than by a layout tag get their slot in the bindings
        // array here; slots 9 to 12 hold them, while slots 0 to 8 are the tagged views whose tags
        // the constructor clears.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(ViewIds.rightImage, 9);
        VIEW_IDS.put(ViewIds.rightIcon, 10);
        VIEW_IDS.put(ViewIds.leftIcon, 11);
        VIEW_IDS.put(ViewIds.topDivider, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.Group actionGroup;
    @Nullable
    private final android.view.View.OnClickListener leftClickListener;
    @Nullable
    private final android.view.View.OnClickListener linkClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightClickListener;

    public ActionCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array, indices 0 to 12,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, NO_ID_INFO, VIEW_IDS));
    }
    private ActionCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the binding observes no observable fields, which is why
        // onFieldChange always returns false. Each cast index must match the slot the view was
        // mapped to, e.g. slot 6 is titleText and slot 12 topDivider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the view; the views found by id (topDivider,
        // leftIcon, rightIcon, rightImage) are not reset here.
        this.titleText.setTag(null);
        this.bottomDivider.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.leftImage.setTag(null);
        this.buttonText.setTag(null);
        // actionGroup is a layout Group with no public field in the parent, so it is kept
        // privately from slot 8.
        this.actionGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.actionGroup.setTag(null);
        this.linkText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.leftClickListener = new ClickListener(this, 2);
        this.linkClickListener = new ClickListener(this, 3);
        this.rightClickListener = new ClickListener(this, 1);
        // Schedules the first bind, which is the one that attaches the click listeners.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, yet this triggers every block in executeBindings: 0x4 passes
                // both the 0x6 view-model mask and the 0x4 listener mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener-only bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this layout declares; any other id is
        // rejected with false and nothing is stored.
        if (BR.actionListener == variableId) {
            setActionListener((ActionCallbacks) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DriverViewUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActionListener(@Nullable ActionCallbacks ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings on its own; the new listener takes effect
            // because onItemClick reads the field at click time, so no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that its actionListener property
        // changed.
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DriverViewUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads every view-model value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observed local fields, so there is never a field change to react to.
        return false;
    }




    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.order.ui.DriverViewUIModel viewModel = this.viewModel;
        int viewModelDriverModalNullIntegerZero = 0;
        java.lang.String viewModelHandshakeCode = null;
        java.lang.String viewModelDeliveryAddress = null;
        java.lang.String viewModelDriverName = null;
        java.lang.String viewModelDriverPhotoUrl = null;
        boolean viewModelShouldPresentModal = false;
        boolean viewModelShouldShowHandshake = false;
        java.lang.String buttonTextActionTitleFormatViewModelHandshakeCode = null;

        // Example: after setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0x6 is 2, so values are
        // read. With a null view model the locals keep their defaults: null strings, false for
        // both visibility flags and 0 for the modal resource.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Integer viewModelDriverModal = null;

                if (viewModel != null) {
                    viewModelDeliveryAddress = viewModel.getDeliveryAddress();
                    viewModelHandshakeCode = viewModel.getHandshakeCode();
                    viewModelDriverModal = viewModel.getDriverModal();
                    viewModelShouldPresentModal = viewModel.getShouldPresentModal();
                    viewModelDriverPhotoUrl = viewModel.getDriverPhotoUrl();
                    viewModelShouldShowHandshake = viewModel.getShouldShowHandshake();
                    viewModelDriverName = viewModel.getDriverName();
                }

            // Formats the actionTitleFormat resource with the handshake code; when the view model
            // is null the argument passed is null.
            buttonTextActionTitleFormatViewModelHandshakeCode = buttonText.getResources().getString(TextResIds.actionTitleFormat, viewModelHandshakeCode);

            // driverModal != null ? driverModal : 0
            viewModelDriverModalNullIntegerZero = safeUnbox(viewModelDriverModal);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDeliveryAddress);
            // The modal value is used as a string resource id; 0 is passed when the view model or
            // its modal is null.
            ViewBindingKt.setTextRes(this.subtitleText, viewModelDriverModalNullIntegerZero);
            // subtitleText visibility follows shouldPresentModal independently of the resource
            // just set.
            ViewExtensionsKt.setVisible(this.subtitleText, viewModelShouldPresentModal);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDriverName);

            android.widget.ImageView leftImageView = this.leftImage;
            android.content.Context leftImageContext = leftImageView.getContext();
            int photoPlaceholder = DrawableIds.photoPlaceholder;
            // Loads the driver photo URL into leftImage, passing the photoPlaceholder drawable in
            // both of the drawable positions used here, Boolean.TRUE for one option and null for
            // the rest.
            ImageLoader.loadImage(leftImageView, viewModelDriverPhotoUrl, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(leftImageContext, photoPlaceholder), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftImage.getContext(), photoPlaceholder), null, java.lang.Boolean.TRUE, null, null);
            // buttonText receives the formatted handshake title through setRichText instead of the
            // plain setText adapter used for the other texts.
            RichTextViewKt.setRichText(this.buttonText, buttonTextActionTitleFormatViewModelHandshakeCode);
            // Toggling the Group changes the visibility of every view it references at once.
            ViewExtensionsKt.setVisible(this.actionGroup, viewModelShouldShowHandshake);
        }
        // Listeners are attached only when bit 0x4 is set, which happens at construction and on
        // invalidateAll; the setters never set it. bottomDivider gets the cancel listener,
        // leftImage the continue listener and linkText the close listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bottomDivider.setOnClickListener(this.leftClickListener);
            this.leftImage.setOnClickListener(this.rightClickListener);
            this.linkText.setOnClickListener(this.linkClickListener);
        }
    }
    /**
     * Called by the ClickListener instances with the source id they were created with; viewId
     * selects the callback and callSource is not used.
     */
    @Override
    public final void onItemClick(int viewId, View callSource) {
        int id = viewId;
        switch(id) {
        case 2: {
            // Reads the field once into a local so the null check and the call use the same
            // listener; with no listener set the click is ignored.
            app.ui.callback2.ActionCallbacks vmActionListener = actionListener;
            // localize variables for thread safety
            // vmActionListener != null
            boolean vmActionListenerJavaLangObjectNull = false;
            vmActionListenerJavaLangObjectNull = (vmActionListener != null);
            if (vmActionListenerJavaLangObjectNull) {

                vmActionListener.onCancel();
            }
            break;
        }
        case 3: {
            app.ui.callback2.ActionCallbacks vmActionListener = actionListener;
            // localize variables for thread safety
            // vmActionListener != null
            boolean vmActionListenerJavaLangObjectNull = false;
            vmActionListenerJavaLangObjectNull = (vmActionListener != null);
            if (vmActionListenerJavaLangObjectNull) {

                vmActionListener.onClose();
            }
            break;
        }
        case 1: {
            app.ui.callback2.ActionCallbacks vmActionListener = actionListener;
            // localize variables for thread safety
            // vmActionListener != null
            boolean vmActionListenerJavaLangObjectNull = false;
            vmActionListenerJavaLangObjectNull = (vmActionListener != null);
            if (vmActionListenerJavaLangObjectNull) {

                // Continue path for id 1, the listener that executeBindings attaches to leftImage.
                vmActionListener.onContinue();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
