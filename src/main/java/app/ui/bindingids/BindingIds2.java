package app.ui.bindingids;

import br.com.miretec.R;

/**
 * View ids of the skeleton card banner binding (app.ui.databinding3.CardBannerBinding), under the names it uses.
 */
public final class BindingIds2 {
    private BindingIds2() {
    }

    public static final int skeletonBlockEighth = R.id.skeleton_block_eighth;
    public static final int skeletonBlockFifth = R.id.skeleton_block_fifth;
    public static final int skeletonBlockFirst = R.id.skeleton_block_first;
    public static final int skeletonBlockFourth = R.id.skeleton_block_fourth;
    public static final int skeletonBlockSecond = R.id.skeleton_block_second;
    public static final int skeletonBlockSeventh = R.id.skeleton_block_seventh;
    public static final int skeletonBlockSixth = R.id.skeleton_block_sixth;
    public static final int skeletonBlockThird = R.id.skeleton_block_third;
    public static final int skeletonImage = R.id.skeleton_image;
}
