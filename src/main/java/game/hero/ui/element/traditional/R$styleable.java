/*
 * Maps custom view attributes to positions: each int[] lists the attribute ids of one view type,
 * and each constant named View_attr is the position of that attribute in its array. A view passes
 * the array to Context.obtainStyledAttributes and reads the returned TypedArray at these
 * positions, so each index must match the order of the array's elements.
 */
package game.hero.ui.element.traditional;

public final class R$styleable {
    /**
     * The three ConstraintContentContainer indices 0 to 2 match its three-element array; index 2,
     * edit_view, reads 2130969254.
     */
    public static final int ConstraintContentContainer_auto_reset_area = 0;
    public static final int ConstraintContentContainer_auto_reset_enable = 1;
    public static final int ConstraintContentContainer_edit_view = 2;
    public static final int CustomBgView_bg_color = 0;
    public static final int CustomBgView_corner_size = 1;
    public static final int CustomBgView_corner_size_bottom = 2;
    public static final int CustomBgView_corner_size_bottom_left = 3;
    public static final int CustomBgView_corner_size_bottom_right = 4;
    public static final int CustomBgView_corner_size_left = 5;
    public static final int CustomBgView_corner_size_right = 6;
    public static final int CustomBgView_corner_size_top = 7;
    public static final int CustomBgView_corner_size_top_left = 8;
    public static final int CustomBgView_corner_size_top_right = 9;
    /**
     * The ProgressBtnView indices 0 to 6 cover all seven elements; pbv_text_size at index 6 reads
     * the last id, 2130969807.
     */
    public static final int ProgressBtnView_pbv_bg_color = 0;
    public static final int ProgressBtnView_pbv_complete_bg_color = 1;
    public static final int ProgressBtnView_pbv_complete_text_color = 2;
    public static final int ProgressBtnView_pbv_corner_radius = 3;
    public static final int ProgressBtnView_pbv_error_text_color = 4;
    public static final int ProgressBtnView_pbv_text_color = 5;
    public static final int ProgressBtnView_pbv_text_size = 6;
    public static final int ProgressView_pv_bg_color = 0;
    public static final int ProgressView_pv_corner_radius = 1;
    public static final int ProgressView_pv_progress_color = 2;
    public static final int ProgressView_pv_text_color = 3;
    public static final int ProgressView_pv_text_color_complete = 4;
    public static final int ProgressView_pv_text_size = 5;
    public static final int ScrollConstraintLayout_layout_scrollChild = 0;
    public static final int[] ConstraintContentContainer = {2130968655, 2130968656, 2130969254};
    /**
     * Each array lists its ids in ascending order; CustomBgView_corner_size_top_right, index 9,
     * reads 2130969166, the tenth and last element.
     */
    public static final int[] CustomBgView = {2130968693, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166};
    public static final int[] ProgressBtnView = {2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807};
    public static final int[] ProgressView = {2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846};
    public static final int[] ScrollConstraintLayout = {2130969575};

    private R$styleable() {
    }
}
