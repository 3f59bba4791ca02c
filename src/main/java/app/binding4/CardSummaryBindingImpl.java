/*
 * Binds a ClubElementExpirationUiModel into the summary card. setModel stores the model, sets bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the flags under the lock,
 * reads four values from the model, and writes them to the root's tint, the image's visibility and
 * source, and the label's rich text. A full invalidation uses bit 0x2, and either bit leads to the
 * same complete update because both fall inside the mask 0x3.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;
import club.ClubElementExpirationUiModel;
import image.ImageLoader;

@SuppressWarnings("unchecked")
public class CardSummaryBindingImpl extends CardSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CardSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views are found by binding tag, so the id map is null and a count of 3 covers
        // the root, the image and the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the three views, so they no longer look
        // unbound.
        this.root.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 means a full rebind. A later setModel adds 0x1, so a fresh binding given
                // a model holds 0x3 until its first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model id is accepted; any other id returns false so the caller can tell the
        // variable was not handled.
        if (BR.model == variableId) {
            setModel((ClubElementExpirationUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ClubElementExpirationUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set the model bit so the next executeBindings() reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setModel that runs during this
        // pass sets a new bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBackgroundTint = 0;
        String modelExpirationText = null;
        boolean modelShouldShowIcon = false;
        ClubElementExpirationUiModel model = mModel;
        String modelExpirationIcon = null;

        // Flags of 0x1 (model only) or 0x2 (full rebind) both give a nonzero result, so either
        // path writes all four values; a result of 0 skips every view update.
        long dirtyFlagsOr = dirtyFlags & 0x3L;
        if (dirtyFlagsOr != 0) {


            // With a null model the defaults stay: tint 0, null text and icon, and the icon
            // hidden.
            if (model != null) {
                // read model.backgroundTint
                modelBackgroundTint = model.getBackgroundTint();
                // read model.expirationText
                modelExpirationText = model.getExpirationText();
                // read model.shouldShowIcon
                modelShouldShowIcon = model.getShouldShowIcon();
                // read model.expirationIcon
                modelExpirationIcon = model.getExpirationIcon();
            }
        }
        if (dirtyFlagsOr != 0) {

                // background tint lists need API 21
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    // The int colour is wrapped in a single-colour ColorStateList before it is
                    // applied to the root.
                    this.root.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((modelBackgroundTint)));
                }
                app.designsystem.binding.ViewExtensionsKt.setVisible(this.image, modelShouldShowIcon);

            // The icon is loaded even when the view was just hidden, and with a null model the
            // loader receives null.
            ImageLoader.loadImage(this.image, modelExpirationIcon, null, null, null, null, null, null, null, null, null, null);
                ui.richtext.RichTextViewKt.setRichText(this.label, modelExpirationText);
        }
    }
}
