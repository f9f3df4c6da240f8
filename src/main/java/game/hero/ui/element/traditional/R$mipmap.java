/*
 * Holds int constants, one per mipmap name, split into two blocks by a private constructor; within
 * each block the values ascend in name order, and together the blocks span 2131755008 to
 * 2131755026.
 */
package game.hero.ui.element.traditional;

public final class R$mipmap {
    public static final int bg_common_card = 2131755008;
    public static final int bg_personal_others = 2131755009;
    public static final int ic_create_course_album = 2131755013;
    public static final int ic_create_course_group = 2131755015;
    public static final int ic_create_course_vote = 2131755018;
    public static final int ic_home_notice_bg = 2131755019;
    public static final int ic_home_square_notice = 2131755020;
    public static final int ic_personal_ban = 2131755023;
    public static final int ic_personal_manager = 2131755024;
    public static final int ic_update_dialog_top = 2131755025;

    private R$mipmap() {
    }

    /**
     * These values slot into the first block's numbering, e.g. ic_apk_detail_safe at 2131755010
     * between bg_personal_others 2131755009 and ic_create_course_album 2131755013.
     */
    public static final int ic_apk_detail_safe = 2131755010;
    public static final int ic_apk_detail_user = 2131755011;
    public static final int ic_apk_detail_verify = 2131755012;
    public static final int ic_create_course_apk = 2131755014;
    public static final int ic_create_course_posts = 2131755016;
    public static final int ic_create_course_user = 2131755017;
    public static final int personal_bg = 2131755026;
}
