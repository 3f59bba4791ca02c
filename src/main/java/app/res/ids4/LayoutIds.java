/*
 * Holds four layout resource ids as int constants, each assigned once in the static initializer.
 */
package app.res.ids4;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
	
	public static final int toolbarLayoutId;
	
	public static final int cardLayoutId;
	
	public static final int itemLayoutId;
	
	public static final int footerLayoutId;

	static {
		toolbarLayoutId = 2131559483;
		cardLayoutId = 2131559579;
		itemLayoutId = 2131559656;
		footerLayoutId = 2131559657;
	}

}
