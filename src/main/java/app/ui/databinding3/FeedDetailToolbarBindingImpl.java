/*
 * Implements the included toolbar binding: it wires three views to click callbacks and renders the
 * title as rich text. Each ClickListener carries a numeric id and calls back into onClick, which
 * forwards to the view model held at click time. setTitle sets dirty bit 1, setViewModel sets bit
 * 2 and invalidateAll sets bit 4. executeBindings acts on bits 1 and 4 only.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback2.CheckoutLoadListener;

import app.ui.listener.ClickListener;

import feeddetail.BindingIds;
import feeddetail.BindingIds2;

import ui.richtext.RichTextViewKt;

public class FeedDetailToolbarBindingImpl extends FeedDetailToolbarBinding implements ClickListener.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Each callback reports its own id to onClick; they are built once and attached on a full
	 * pass.
	 */
	private final View.OnClickListener mCallback2;;
	private final View.OnClickListener mCallback3;
	private final View.OnClickListener mCallback1;
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 4 and 5 are found by view id; slots 0 to 3 come from layout tags that the
		// constructor clears.
		sViewsWithIds.put(BindingIds2.dividerView, 4);
		sViewsWithIds.put(BindingIds2.overlayView, 5);
	}

	public FeedDetailToolbarBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
	}

	private FeedDetailToolbarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		// There are zero local observable fields, so onFieldChange never has anything to handle.
		super(component, view, 0, (ImageButton) bindings[1], (View) bindings[4], (ConstraintLayout) bindings[0],
				(ImageView) bindings[3], (View) bindings[5],
				(TextView) bindings[2]);
		mDirtyFlags = -1;
		backButton.setTag(null);
		contentLayout.setTag(null);
		iconView.setTag(null);
		titleView.setTag(null);
		setRootTag(view);
		// The callbacks are built before invalidateAll schedules the first pass, so that pass has
		// listeners to attach.
		mCallback3 = new ClickListener(this, 3);
		mCallback1 = new ClickListener(this, 1);
		mCallback2 = new ClickListener(this, 2);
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
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onClick(int callbackId, View view) {
		// Id 1 is the content layout and calls onLoadRetry, 2 is the back button and calls
		// onLoadFailed, and 3 is the icon and calls onLoadStarted; with no view model set, the
		// click is dropped.
		boolean hasViewModel = false;
		switch (callbackId) {
			case 1: {
				hasViewModel = viewModel != null ? true : false;
				if (!hasViewModel) {
					break;
				}
				viewModel.onLoadRetry();
				break;
			}
			case 2: {
				hasViewModel = viewModel != null ? true : false;
				if (!hasViewModel) {
					break;
				}
				viewModel.onLoadFailed();
				break;
			}
			case 3: {
				hasViewModel = viewModel != null ? true : false;
				if (!hasViewModel) {
					break;
				}
				viewModel.onLoadStarted();
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingIds.viewModel == variableId) {
			setViewModel((CheckoutLoadListener) variable);
		} else if (BindingIds.title == variableId) {
			setTitle((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(CheckoutLoadListener viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(BindingIds.viewModel);
		super.requestRebind();
	}

	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BindingIds.title);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		String title;
		long flags = 0;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		title = this.title;
		// Masking with 5 keeps bits 1 and 4 and drops bit 2, because clicks read viewModel at
		// click time. After setViewModel alone, 2 & 5 = 0 and nothing is touched; after setTitle,
		// flags is 1 and only the title updates.
		flags &= 5;
		if ((4 & flags) != 0) {
			backButton.setOnClickListener(mCallback2);
			contentLayout.setOnClickListener(mCallback1);
			iconView.setOnClickListener(mCallback3);
		}

		// This runs for bit 1 or bit 4 and renders the title through the rich-text helper, null
		// included.
		if (flags != 0) {
			RichTextViewKt.setRichText(titleView, title);
		}
	}
}
