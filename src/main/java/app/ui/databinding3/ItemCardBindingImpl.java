/*
 * Implements the card binding, which has no variables: the constructor maps six view slots, keeps
 * the root layout privately and passes the other five to the base class. Dirty state is a single
 * bit, set by invalidateAll and cleared by executeBindings without touching any view. The binding
 * thus only serves as a typed holder of views. setVariable returns true for every id and stores
 * nothing.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import feeddetail.BindingIds2;

public class ItemCardBindingImpl extends ItemCardBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 5 are found by view id; slot 0 is the root.
		sViewsWithIds.put(BindingIds2.iconImage, 1);
		sViewsWithIds.put(BindingIds2.thumbImage, 2);
		sViewsWithIds.put(BindingIds2.footerText, 3);
		sViewsWithIds.put(BindingIds2.titleText, 4);
		sViewsWithIds.put(BindingIds2.bodyText, 5);
	}

	public ItemCardBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
	}

	private ItemCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		// Slot 4 comes first because the base constructor takes titleText before the images.
		super(component, view, 0, (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2],
				(TextView) bindings[5],
				(TextView) bindings[3]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
