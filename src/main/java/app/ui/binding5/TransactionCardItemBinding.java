/*
 * Binds a TransactionItem to a detail card. executeBindings reads the item's title, subtitle, tag
 * text and two TransactionDate values, formats the dates through getFormattedTimestamp, and writes
 * five text views and two visibility flags in one pass. setViewModel stores the item in the
 * inherited viewModel field and sets dirty bit 0x1, invalidateAll sets bit 0x2, and either bit
 * triggers the whole pass. Parts without a value are hidden: the subtitle when the expiration
 * timestamp is null, and the detail label when the tag text is null.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import app.transaction.TransactionDate;
import app.transaction.TransactionItem;
import resources.BindingFlags;
import resources.ViewIds;

public class TransactionCardItemBinding extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four detail views are found by id at slots 6 to 9; slots 0 to 5 come from binding tags,
        // which the constructor clears on those six views.
        sViewsWithIds.put(ViewIds.detail_view, 6);
        sViewsWithIds.put(ViewIds.detail_icon, 7);
        sViewsWithIds.put(ViewIds.detail_divider, 8);
        sViewsWithIds.put(ViewIds.detail_extra_text, 9);
    }

    private long mDirtyFlags = -1L;
    public TransactionCardItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10,
                sIncludes, sViewsWithIds));
    }

    private TransactionCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        this.valueLabel.setTag(null);
        this.detailLabel.setTag(null);
        this.amountLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both bits lead to the same single pass, so overwriting a pending 0x1 here loses
            // nothing.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(TransactionItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BindingFlags.transaction, the same id that setVariable
        // accepts.
        notifyPropertyChanged(BindingFlags.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransactionItem viewModel = this.viewModel;
        String valueSubtitle = null;
        String valueLabel = null;
        boolean subtitleVisible = false;
        String titleDate = null;
        String valueDate = null;
        String titleAmount = null;
        String detailLabel = null;
        TransactionDate valueExpiration = null;
        TransactionDate titleExpiration = null;
        boolean detailLabelVisible = false;
        // Each lookup runs only when the object before it is non-null, so a missing item or date
        // leaves its string null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitle
                    valueSubtitle = viewModel.getSubtitle();
                    // read viewModel.tagText
                    detailLabel = viewModel.getTagText();
                    // read viewModel.expirationDate
                    valueExpiration = viewModel.getExpirationDate();
                    // read viewModel.occurredOn
                    titleExpiration = viewModel.getOccurredOn();
                    // read viewModel.title
                    titleAmount = viewModel.getTitle();
                }


                // The guard makes detailLabelVisible true exactly when the tag text is non-null; a
                // null tag text keeps it false.
                if (detailLabel != null) {
                    // read viewModel.tagText != null ? true : false
                    detailLabelVisible = (detailLabel) != (null);
                }
                if (valueExpiration != null) {
                    // read viewModel.expirationDate.formattedTimestamp
                    valueDate = valueExpiration.getFormattedTimestamp();
                }
                if (titleExpiration != null) {
                    // read viewModel.occurredOn.formattedTimestamp
                    titleDate = titleExpiration.getFormattedTimestamp();
                }
                // subtitleVisible depends on the formatted string, not just the date object, so an
                // expiration date whose getFormattedTimestamp returns null still hides the
                // subtitle.
                if (valueDate != null) {
                    // read viewModel.expirationDate.formattedTimestamp != null ? true : false
                    subtitleVisible = (valueDate) != (null);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values are placed crosswise: title shows the occurredOn timestamp, subtitle the
            // expiration timestamp, valueLabel the item's subtitle, and amountLabel the item's
            // title.
            TextViewBindingAdapter.setText(this.title, titleDate);
            TextViewBindingAdapter.setText(this.subtitle, valueDate);
            ViewExtensionsKt.setVisible(subtitle, subtitleVisible);
            TextViewBindingAdapter.setText(this.valueLabel, valueSubtitle);
            // Visibility is set before the text; for example, with a null tag text the label is
            // hidden and its text emptied.
            ViewExtensionsKt.setVisible(this.detailLabel, detailLabelVisible);
            TextViewBindingAdapter.setText(this.detailLabel, detailLabel);
            TextViewBindingAdapter.setText(this.amountLabel, titleAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type fails the cast with
        // ClassCastException.
        if (BindingFlags.transaction == variableId) {
            setViewModel((TransactionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
