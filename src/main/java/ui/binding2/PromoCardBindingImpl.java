/*
 * Binds a promo card to an EvneVoDialogViewModel: three LiveData values from the view model drive
 * the card's visibility, the text of titleView and an image in rightIcon, and a click on the card
 * clears the view model's state. LiveData changes and setViewModel set dirty bits, and
 * executeBindings reads them to decide which LiveData to re-register and which views to update.
 * Bits 0x1, 0x2 and 0x4 belong to local fields 0 to 2, 0x8 marks a new view model and 0x10 a full
 * invalidation.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.orderdetails.listener.PositionClickListener;
import app.res.ids2.DimenIds;
import app.res.ids2.ViewId;
import app.designsystem.binding.ViewExtensionsKt;
import delivery.modes.dialog.EvneVoDialogViewModel;
import image.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public class PromoCardBindingImpl extends RestaurantBannerBinding implements PositionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewId.banner_content, 3);
        sViewsWithIds.put(ViewId.banner_image, 4);
    }

    private final MaterialCardView cardView;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    public PromoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PromoCardBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes rightIcon, slot 2 titleView, and slots 3 and 4 the banner content and
        // image; the 3 local fields are the three LiveData slots registered in executeBindings.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.cardView = (MaterialCardView) bindings[0];
        dirtyFlags = -1L;
        cardView.setTag(null);
        rightIcon.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // The listener calls handleClick with id 1; it is built before invalidateAll so that the
        // first bind can attach it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 holds the view model's message LiveData, 1 its title and 2 its visibility,
        // as registered in executeBindings, whatever the handler names say.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((LiveData<String>) object, fieldId);
            case 1:
                return onChangeSubtitleData((LiveData<String>) object, fieldId);
            case 2:
                return onChangeVisibleData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleData(LiveData<String> titleData, int fieldId) {
        // Only field id DimenIds.startAngle counts; this sets 0x1, which reruns the message branch
        // that sets titleView's text.
        if (fieldId == DimenIds.startAngle) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleData(LiveData<String> subtitleData, int fieldId) {
        if (fieldId == DimenIds.startAngle) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleData(LiveData<Boolean> visibleData, int fieldId) {
        if (fieldId == DimenIds.startAngle) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> titleData = null;
        String titleDataValue = null;
        EvneVoDialogViewModel viewModel = this.viewModel;
        LiveData<String> subtitleData = null;
        LiveData<Boolean> visibleData = null;
        String subtitleDataValue = null;
        String androidXDatabindingViewDataBindingIfElseNullViewmodelGetTitle = null;
        Boolean visibleDataValue = null;

        // 0x1f covers all five bits; each inner mask combines its own LiveData bit with 0x8 and
        // 0x10, for example 0x19 is 0x10, 0x8 and 0x1, so a full invalidation or a new view model
        // runs every branch.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                subtitleData = viewModel != null ? viewModel.getMessage() : null;
                // Re-registering on each run moves observation to the current view model's
                // LiveData; with a null view model the slot observes nothing and the value stays
                // null.
                updateLiveDataRegistration(0, subtitleData);
                subtitleDataValue = subtitleData != null ? subtitleData.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                titleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, titleData);
                androidXDatabindingViewDataBindingIfElseNullViewmodelGetTitle = titleData != null ? titleData.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                visibleData = viewModel != null ? viewModel.isVisible() : null;
                updateLiveDataRegistration(2, visibleData);
                // visibleDataValue stays null when the view model, its LiveData or the LiveData's
                // value is null, and that null is passed to setVisible unchanged.
                if (visibleData != null) {
                    visibleDataValue = visibleData.getValue();
                }
            }
        }
        // Only a full invalidation sets the listener, since clickListener is final and never
        // replaced.
        if ((dirtyFlags & 0x10L) != 0) {
            cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewExtensionsKt.setVisible(cardView, visibleDataValue);
        }
        // The title LiveData's value is the second argument to ImageLoader.loadImage for
        // rightIcon. For example, a new title value calls onFieldChange(1, ...) and sets 0x2; 0x2
        // matches 0x1a but not 0x19 or 0x1c, so only this image call runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageLoader.loadImage(rightIcon, androidXDatabindingViewDataBindingIfElseNullViewmodelGetTitle, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(titleView, subtitleDataValue);
        }
    }

    @Override
    public final void handleClick(int position, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
        // viewModel
        EvneVoDialogViewModel viewModel = this.viewModel;


        androidXDatabindingViewDataBindingSafeUnboxViewModelNotNull = viewModel != null;
        // The click's position and view are not used; with no view model set, the click does
        // nothing.
        if (androidXDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
            viewModel.clearState();
        }
    }

    @Override
    public void setViewModel(@Nullable EvneVoDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in all three branch masks, so a new view model re-registers all LiveData and
            // refreshes every view, but does not reattach the click listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DimenIds.sweepAngle);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
