/*
 * Binds a DralaTecOnboardingStepUiModel to a LinearLayout root that holds an icon, a title and a
 * subtitle. setViewModel, or setVariable with BR.viewModel, stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings then reads a content description and two resource ids
 * from the model and applies them to the root and the two text views. The icon is only located,
 * never bound.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.BR;

public class IconTitleSubtitleBindingImpl extends IconTitleSubtitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id. Slots 0 to 2 (root, title, subtitle) come from binding
        // tags in the layout, which is why the constructor clears exactly those three tags.
        sViewsWithIds.put(app.ids.ViewIds.icon, 3);
    };


    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IconTitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The parent class has no field for the root, so it is kept here to receive the content
        // description.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and replaces the all-ones initial value. It falls
                // inside the 0x3 mask used in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((app.payment.card.DralaTecOnboardingStepUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.payment.card.DralaTecOnboardingStepUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit left by an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel call made during this pass sets
            // bit 0x1 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.payment.card.DralaTecOnboardingStepUiModel viewModel = mViewModel;
        java.lang.String androidContentDescriptionViewModelRootGetContentDescription = null;
        int androidContentDescriptionViewModelTitle = 0;
        int androidContentDescriptionViewModelText = 0;

        // 0x3 covers the model bit and the full-rebind bit. With a null model, the description
        // stays null and both resource ids stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::getContentDescription
                    androidContentDescriptionViewModelRootGetContentDescription = viewModel.getContentDescription();
                    // read viewModel::getTitle
                    androidContentDescriptionViewModelTitle = viewModel.getTitle();
                    // read viewModel::getText
                    androidContentDescriptionViewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(androidContentDescriptionViewModelRootGetContentDescription);
            }
            // The subtitle gets the id from getText and the title the id from getTitle. Both are
            // passed as resource ids to setTextRes.
            ui.binding6.ViewBindingKt.setTextRes(this.subtitle, androidContentDescriptionViewModelText);
            ui.binding6.ViewBindingKt.setTextRes(this.title, androidContentDescriptionViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
