/*
 * Binds a FallbackWaitingViewModel's view state to the fallback waiting layout and sends three
 * click targets to a FallbackAction handler. Nine LiveData values from the view model's
 * DeliveryTrackingViewModel state are observed in local slots 0 to 8. A change in slot n ORs bit
 * 1<<n into mDirtyFlags, while setViewModel, setStateHandler and invalidateAll set 0x400, 0x200
 * and 0x800. executeBindings takes and clears those bits under the instance lock, reads only the
 * LiveData whose masks match, then pushes the values into the views. Clicks pass through
 * PositionClickListener instances to onItemClick, which looks up the handler at click time.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import handlers.FallbackAction;
import image.ImageLoader;
import app.ui.click3.PositionClickListener;
import app.livedata.DistinctLiveData;
import androidx.appcompat.content.res.AppCompatResources;
import ui.richtext.RichTextViewKt;
import app.delivery9.DeliveryTrackingViewModel;
import waiting.BR;
import waiting.DrawableIds;
import waiting.StringResourceIds;
import waiting.ViewIds;

/**
 * Implements PositionClickListener.ClickCallback so that one onItemClick serves all three click
 * listeners, which are told apart by the position number each was built with.
 */
public class FallbackWaitingBinding2 extends WaitingFallbackLayoutBinding implements PositionClickListener.ClickCallback {

    /**
     * Null, so mapBindings is given no table of included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views that have an id but are not bound to any variable.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The second number is the slot in the 16-entry bindings array where mapBindings stores
        // that view; the private constructor reads slots 10 to 15 and hands them to the
        // superclass.
        sViewsWithIds.put(ViewIds.barrier, 10);
        sViewsWithIds.put(ViewIds.image_view, 11);
        sViewsWithIds.put(ViewIds.leading_icon, 12);
        sViewsWithIds.put(ViewIds.trailing_icon, 13);
        sViewsWithIds.put(ViewIds.top_space, 14);
        sViewsWithIds.put(ViewIds.bottom_space, 15);
    }

    /**
     * The Group at bindings[9] is kept here instead of in the superclass; executeBindings sets its
     * visibility from the value in slot 2.
     */
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * All three listeners are built in the constructor with positions 2, 3 and 1, and onItemClick
     * switches on those numbers.
     */
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x800 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree and fills a 16-slot array with one entry per bound or
     * id-bearing view, which the private constructor then unpacks.
     */
    public FallbackWaitingBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FallbackWaitingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, which matches slots 0 to 8 used by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (br.com.miretec.waiting.presentation.view.custom.CustomImageButton) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag each mapped view carried so that mapBindings could locate it.
        this.titleView.setTag(null);
        this.mboundView1.setTag(null);
        this.backgroundView.setTag(null);
        this.messageView.setTag(null);
        this.secondaryView.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView11.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView6.setTag(null);
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The listeners are created once here but are attached only in executeBindings, on a pass
        // where 0x800 is set.
        this.secondClickListener = new PositionClickListener(this, 2);
        this.thirdClickListener = new PositionClickListener(this, 3);
        this.firstClickListener = new PositionClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a LiveData change, a variable set or a full invalidation is still waiting
            // for executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is contained in every mask that executeBindings tests. The next pass
                // therefore re-reads all nine LiveData, updates every view and attaches the click
                // listeners.
                mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot index given to updateLiveDataRegistration; slot n sets dirty bit
        // 1<<n, so slot 4, the toast message, sets 0x10. A true result tells the base class that a
        // rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onStateEnabledChanged((DistinctLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStateTitleChanged((DistinctLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onStateActiveChanged((DistinctLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onStateLoadingChanged((DistinctLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onStateCaptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onStateVisibleChanged((DistinctLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onStateTextChanged((DistinctLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onStateCountChanged((DistinctLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onStateImageChanged((DistinctLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStateTextChanged(DistinctLiveData<java.lang.String> StateText, int fieldId) {
        // Only whole-object change notifications (BR._all) count; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is slot 6, which executeBindings reads as the address text for
                    // titleView.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateCountChanged(DistinctLiveData<java.lang.Integer> StateCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x80 matches mask 0xc80, so only progressMax is re-read and messageView's
                    // int value is rebound.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateImageChanged(DistinctLiveData<java.lang.String> StateImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x100 falls in mask 0xd00, so the second line is re-read for secondaryView.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateTitleChanged(DistinctLiveData<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 re-reads slot 1 and reloads the image in mboundView4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateCaptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> StateCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 rebuilds the formatted toast text for mboundView11.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateEnabledChanged(DistinctLiveData<java.lang.Boolean> StateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is slot 0, which drives the visibility of mboundView1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateVisibleChanged(DistinctLiveData<java.lang.Boolean> StateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 is slot 5, which drives the visibility of messageView.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateLoadingChanged(DistinctLiveData<java.lang.Boolean> StateLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is slot 3, which drives the visibility of rootLayout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateActiveChanged(DistinctLiveData<java.lang.Boolean> StateActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is slot 2, which drives the visibility of the mboundView6 group.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        boolean item1 = false;
        // The handler is read from the field when the click arrives. A null handler makes the
        // click do nothing, and a handler set later takes effect without a rebind. Position 1
        // comes from mboundView4, 2 from backgroundView and 3 from mboundView9, matching the
        // listeners attached in executeBindings.
        switch(callbackId) {
            case 2: {
                FallbackAction listener1 = stateHandler;
                item1 = (listener1!= null);
                if (item1) {
                    listener1.onBackgroundClick();
                }
                break;
            }
            case 3: {
                FallbackAction listener3 = stateHandler;
                item1 = (listener3!= null);
                if (item1) {
                    listener3.onTextClick();
                }
                break;
            }
            case 1: {
                FallbackAction listener2 = stateHandler;
                item1 = (listener2!= null);
                if (item1) {
                    listener2.onImageClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the two known variables, so the caller can tell that
        // this binding did not accept the variable.
        if (BR.stateHandler == variableId) {
            setStateHandler((FallbackAction) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FallbackWaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStateHandler(@Nullable FallbackAction StateHandler) {
        // None of the masks in executeBindings include 0x200, so no view is rewritten here;
        // onItemClick reads the field directly and uses the new handler from the next click on.
        this.stateHandler = StateHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.stateHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FallbackWaitingViewModel ViewModel) {
        // 0x400 is in all nine LiveData masks, so the next pass moves every observation from the
        // old view state to the new one. With a null view model, each slot is registered with
        // null, the views receive null values and the progress value becomes 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FallbackWaitingViewModel viewModel = this.viewModel;
        // A local keeps its default when its mask is not hit; the update block below tests the
        // same mask, so a default is never written to a view.
        int progressMaxUnboxed = 0;
        java.lang.Boolean showMapValue = null;
        java.lang.Boolean isEnabledValue = null;
        java.lang.Boolean isCancelableValue = null;
        java.lang.String toastMessageText = null;
        java.lang.Boolean isExpandedValue = null;
        java.lang.String secondLineValue = null;
        java.lang.String firstLineValue = null;
        java.lang.String addressTextValue = null;

        // 0xdff covers the nine LiveData bits plus 0x400 and 0x800, so a pass caused only by a
        // stateHandler change (0x200) skips all reads.
        if ((dirtyFlags & 0xdffL) != 0) {
            DeliveryTrackingViewModel viewModelViewState = null;
            if (viewModel != null) {
                    // getViewState is called once per pass, and all nine reads below share its
                    // result.
                    viewModelViewState = viewModel.getViewState();
            }

            if ((dirtyFlags & 0xc01L) != 0) {
                        LiveData showMap = null;
                        if (viewModelViewState != null) {
                            showMap = viewModelViewState.getShowMap();
                        }
                        // Registering slot 0 replaces whatever LiveData was observed there before,
                        // and null drops the observation; a later change in this LiveData calls
                        // onFieldChange with id 0.
                        updateLiveDataRegistration(0, showMap);

                        if (showMap != null) {
                            showMapValue = (java.lang.Boolean) showMap.getValue();
                        }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                        LiveData firstLine = null;
                        if (viewModelViewState != null) {
                            firstLine = viewModelViewState.getFirstLine();
                        }
                        updateLiveDataRegistration(1, firstLine);

                        if (firstLine != null) {
                            firstLineValue = (java.lang.String) firstLine.getValue();
                        }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                        LiveData isEnabled = null;
                        if (viewModelViewState != null) {
                            isEnabled = viewModelViewState.getIsEnabled();
                        }
                        updateLiveDataRegistration(2, isEnabled);

                        if (isEnabled != null) {
                            isEnabledValue = (java.lang.Boolean) isEnabled.getValue();
                        }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                        LiveData isCancelable = null;
                        if (viewModelViewState != null) {
                            isCancelable = viewModelViewState.getIsCancelable();
                        }
                        updateLiveDataRegistration(3, isCancelable);

                        if (isCancelable != null) {
                            isCancelableValue = (java.lang.Boolean) isCancelable.getValue();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                        LiveData toastMessage = null;
                        if (viewModelViewState != null) {
                            toastMessage = viewModelViewState.getToastMessage();
                        }
                        updateLiveDataRegistration(4, toastMessage);

                        // The value may be null here, and getString still runs, so the formatted
                        // text is rebuilt even when no message is present.
                        java.lang.String toastMessageValue = toastMessage != null ? (java.lang.String) toastMessage.getValue() : null;
                        // The message is inserted into a formatted string resource.
                        toastMessageText = mboundView11.getResources().getString(StringResourceIds.fallback_waiting_message, toastMessageValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                        LiveData isExpanded = null;
                        if (viewModelViewState != null) {
                            isExpanded = viewModelViewState.getIsExpanded();
                        }
                        updateLiveDataRegistration(5, isExpanded);

                        if (isExpanded != null) {
                            isExpandedValue = (java.lang.Boolean) isExpanded.getValue();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                        LiveData addressText = null;
                        if (viewModelViewState != null) {
                            addressText = viewModelViewState.getAddressText();
                        }
                        updateLiveDataRegistration(6, addressText);

                        if (addressText != null) {
                            addressTextValue = (java.lang.String) addressText.getValue();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                        LiveData progressMax = null;
                        if (viewModelViewState != null) {
                            progressMax = viewModelViewState.getProgressMax();
                        }
                        updateLiveDataRegistration(7, progressMax);

                        // safeUnbox turns a missing LiveData or a null value into 0; for example,
                        // a null view model gives messageView the value 0.
                        progressMaxUnboxed = ViewDataBinding.safeUnbox(progressMax != null ? (java.lang.Integer) progressMax.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                        LiveData secondLine = null;
                        if (viewModelViewState != null) {
                            secondLine = viewModelViewState.getSecondLine();
                        }
                        updateLiveDataRegistration(8, secondLine);

                        if (secondLine != null) {
                            secondLineValue = (java.lang.String) secondLine.getValue();
                        }
            }
        }

        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, addressTextValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The showMap value read from slot 0 decides whether mboundView1 is shown.
            ViewExtensionsKt.setVisible(this.mboundView1, showMapValue);
        }
        // 0x800 is only set by invalidateAll, so the listeners are attached once.
        if ((dirtyFlags & 0x800L) != 0) {
            this.backgroundView.setOnClickListener(this.secondClickListener);
            this.mboundView4.setOnClickListener(this.firstClickListener);
            this.mboundView9.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewBindingKt.bindIntValue(this.messageView, progressMaxUnboxed);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewExtensionsKt.setVisible(this.messageView, isExpandedValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, secondLineValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The firstLine string goes to ImageLoader.loadImage for mboundView4, with the
            // image_placeholder drawable passed in two of its argument positions.
            ImageLoader.loadImage(this.mboundView4, firstLineValue, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), DrawableIds.image_placeholder),
            	null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), DrawableIds.image_placeholder), null, true, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            RichTextViewKt.setRichText(this.mboundView11, toastMessageText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewExtensionsKt.setVisible(this.mboundView6, isEnabledValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The value from slot 3 decides whether the whole rootLayout is visible.
            ViewExtensionsKt.setVisible(this.rootLayout, isCancelableValue);
        }
    }
}
