package filterlayout;

import br.com.miretec.R;

/**
 * Layout ids of the filter module, under the names its data-binding mapper uses. The layouts that
 * the bindings inflate under other names (app.resources3.LayoutIds) are the same ones, tagged with
 * these names.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int badgedTab = app.resources3.LayoutIds.simpleLabel;
    public static final int commonFilterItemBar = app.resources3.LayoutIds.iconRow;
    public static final int filterBarDialogChip = app.resources3.LayoutIds.compactRow;
    public static final int filterBarFilterOptions = app.resources3.LayoutIds.titledRow;
    public static final int filterBarQuickFilter = app.resources3.LayoutIds.badgeRow;
    public static final int filterBarSort = app.resources3.LayoutIds.imageLabel;
    public static final int filterBarSortOption = app.resources3.LayoutIds.labelRow;
    public static final int filterBarSortOptionsDialog = app.resources3.LayoutIds.recyclerLinear;
    public static final int filterChip = app.resources3.LayoutIds.linearLabels;
    public static final int filterFragment = app.resources3.LayoutIds.tabsPager;
    public static final int filterGrid = app.resources3.LayoutIds.recyclerList;
    public static final int filterGridOption = app.resources3.LayoutIds.iconText;
    public static final int filterMultiSelectOptionsDialog = app.resources3.LayoutIds.listFooter;
    public static final int filterMultiSelectOptionsItem = app.resources3.LayoutIds.selectableItem;
    public static final int filterRow = app.resources3.LayoutIds.expandableItem;
    public static final int filterSectionHeader = app.resources3.LayoutIds.spacedRow;
    public static final int filterSingleOption = app.resources3.LayoutIds.radioOption;
    public static final int filterSlider = app.resources3.LayoutIds.rangeSlider;
    public static final int filterSliderDialog = app.resources3.LayoutIds.loadingSlider;
    public static final int filterSortOptionsDialog = app.resources3.LayoutIds.recyclerWithMessage;
    public static final int filterTabFragment = app.resources3.LayoutIds.recyclerFrame;
    public static final int filterTopbar = app.resources3.LayoutIds.filterTopbar;
    public static final int filterWordCloud = app.resources3.LayoutIds.flexTags;
    public static final int singleFilterOptionDialog = app.resources3.LayoutIds.listPanel;
}
