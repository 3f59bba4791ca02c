/*
 * Locates the banner details views by slot and observes the included toolbar binding as its only
 * field. A two-bit mask records pending work: 0x1 means the toolbar changed and 0x2 means a full
 * invalidation. The layout has no variables, so executeBindings clears the mask and forwards only
 * to the toolbar.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.BR;
import br.com.miretec.R;

public class PromotionalBannerDetailsFragmentBindingImpl extends PromotionalBannerDetailsFragmentBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Seven slots: the root LinearLayout in 0, the toolbar in 1, and id-bearing views in 2 to
		// 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		// The toolbar is included directly under the root view and lands in slot 1.
		sIncludes.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{1}, new int[]{R.layout.common_simple_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image, 2);
		sViewsWithIds.put(R.id.subtitle, 3);
		sViewsWithIds.put(R.id.description, 4);
		sViewsWithIds.put(R.id.rules, 5);
		sViewsWithIds.put(R.id.description_rules, 6);
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;

	/**
	 * Starts at -1, so every bit is set.
	 */
	private long mDirtyFlags = -1L;
	public PromotionalBannerDetailsFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private PromotionalBannerDetailsFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// One observed field, the toolbar, which onFieldChange knows as id 0.
		super(bindingComponent, root, 1
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			, (ImageView) bindings[2]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (CommonSimpleToolbarBinding) bindings[1]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks everything dirty and schedules the first bind, which also runs the toolbar's
		// bindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Plain assignment: a full invalidation replaces a pending 0x1, since everything
				// is rebound anyway.
				mDirtyFlags = 0x2L;
		}
		// The toolbar keeps its own dirty state and must be invalidated separately.
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner to the toolbar so its observations follow the same lifecycle as
		// this binding.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((CommonSimpleToolbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbar(CommonSimpleToolbarBinding Toolbar, int fieldId) {
		// Only a whole-object change (BR._all) sets bit 0x1 and requests a rebind; any other field
		// id returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Read and clear under one lock, so a change arriving during the rebind sets a fresh bit
		// instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The whole rebind is running the toolbar's pending bindings.
		executeBindingsOn(toolbar);
	}
}
