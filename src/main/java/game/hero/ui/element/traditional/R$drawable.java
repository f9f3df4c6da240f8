/*
 * Declares a fixed table of int constants, one per drawable name, that other code reads through
 * static field access; nothing here computes or holds state at run time. The constants sit in two
 * public blocks split by a private constructor. Within each block the values rise in the same
 * order as the names sort alphabetically. Merging both blocks by value gives one alphabetical
 * list, so the nearest neighbour of a name may be in the other block.
 */
package game.hero.ui.element.traditional;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace for the static constants.
 */
public final class R$drawable {
    /**
     * Each field is a static final int set from a literal, which makes it a constant variable:
     * javac copies the number into every class that reads it, and the field may serve as a switch
     * case label. A changed value here therefore reaches a using class only after that class is
     * recompiled too.
     */
    public static final int bg_bind_phone_dialog = 2131230889;
    public static final int bg_common_switch = 2131230890;
    /**
     * bg_common_switch is 2131230890 and bg_page_common is 2131230897; in between,
     * bg_manage_apk_img_default in the second block holds 2131230896, as "manage" sorts between
     * "common" and "page".
     */
    public static final int bg_page_common = 2131230897;
    public static final int bg_page_index = 2131230898;
    public static final int bg_splash = 2131230899;
    /**
     * The four divider constants run consecutively from 2131230914 to 2131230917, in the
     * alphabetical order common, group, search, store.
     */
    public static final int divider_common_detail_bottom = 2131230914;
    public static final int divider_group_plus = 2131230915;
    public static final int divider_search_home_prepare_key = 2131230916;
    public static final int divider_store_search = 2131230917;
    /**
     * ic_album_detail_post at 2131231003 and ic_bind_email_code at 2131231032 are 29 apart; the 27
     * ic_apk_ and ic_area_ constants of the second block, 2131231004 to 2131231030, sort between
     * them and take most of that range.
     */
    public static final int ic_album_detail_post = 2131231003;
    public static final int ic_bind_email_code = 2131231032;
    public static final int ic_bind_email_email = 2131231033;
    public static final int ic_chat_group_file_select = 2131231034;
    public static final int ic_chat_group_file_uload = 2131231035;
    public static final int ic_chat_home_posts_video = 2131231036;
    /**
     * ic_common_ names interleave across blocks: ic_common_album_create is 2131231039,
     * ic_common_android in the second block is 2131231040, ic_common_back through
     * ic_common_check_true take 2131231041 to 2131231044 there, and ic_common_close resumes here
     * at 2131231045.
     */
    public static final int ic_common_album_create = 2131231039;
    public static final int ic_common_close = 2131231045;
    public static final int ic_common_down = 2131231048;
    public static final int ic_common_download = 2131231049;
    public static final int ic_common_group_icon = 2131231051;
    public static final int ic_common_like_count = 2131231053;
    public static final int ic_common_minus = 2131231064;
    public static final int ic_common_plus_sign = 2131231067;
    public static final int ic_common_reply = 2131231068;
    public static final int ic_common_reply_count = 2131231069;
    public static final int ic_common_search = 2131231070;
    /**
     * ic_common_select_apk, ic_common_select_img and ic_common_selected hold 2131231073,
     * 2131231075 and 2131231077; the second block's select_false and select_true take 2131231074
     * and 2131231076, and selected comes last because an underscore sorts before the letter e.
     */
    public static final int ic_common_select_apk = 2131231073;
    public static final int ic_common_select_img = 2131231075;
    public static final int ic_common_selected = 2131231077;
    public static final int ic_common_share = 2131231080;
    public static final int ic_common_sort = 2131231081;
    public static final int ic_common_top_setting = 2131231082;
    public static final int ic_common_video_icon = 2131231083;
    public static final int ic_common_watch_count = 2131231087;
    public static final int ic_create_album_drag = 2131231089;
    public static final int ic_create_album_top = 2131231091;
    public static final int ic_create_posts_apk = 2131231102;
    public static final int ic_create_posts_group = 2131231103;
    public static final int ic_create_posts_img = 2131231104;
    public static final int ic_dialog_share_apk_im_more = 2131231106;
    public static final int ic_down_times_dialog_click = 2131231107;
    public static final int ic_down_times_dialog_new = 2131231108;
    public static final int ic_group_create_type_private = 2131231109;
    public static final int ic_group_create_type_public = 2131231110;
    /**
     * The ic_home_bottom_ pairs are split between blocks but stay in name order. message
     * (2131231113–2131231114), shop (2131231119–2131231120) and square (2131231121–2131231122) are
     * here, while index, personal, rank and type are in the second block. Each pair gives checked
     * the lower value and normal the next one.
     */
    public static final int ic_home_bottom_message_checked = 2131231113;
    public static final int ic_home_bottom_message_normal = 2131231114;
    public static final int ic_home_bottom_shop_checked = 2131231119;
    public static final int ic_home_bottom_shop_normal = 2131231120;
    public static final int ic_home_bottom_square_checked = 2131231121;
    public static final int ic_home_bottom_square_normal = 2131231122;
    public static final int ic_home_notice = 2131231125;
    public static final int ic_home_square_create = 2131231126;
    public static final int ic_home_square_notice = 2131231127;
    public static final int ic_image_select_plus = 2131231128;
    public static final int ic_image_watcher_save = 2131231129;
    public static final int ic_index_album_create = 2131231130;
    public static final int ic_index_album_pub = 2131231131;
    public static final int ic_index_stock_google = 2131231133;
    public static final int ic_index_stock_score = 2131231134;
    public static final int ic_index_type_more = 2131231136;
    public static final int ic_interactive_filter_all = 2131231137;
    public static final int ic_interactive_filter_like = 2131231138;
    public static final int ic_interactive_filter_reply = 2131231139;
    public static final int ic_personal_device = 2131231150;
    public static final int ic_personal_like = 2131231152;
    public static final int ic_personal_others_chat = 2131231155;
    public static final int ic_personal_reserve = 2131231159;
    public static final int ic_personal_share = 2131231160;
    /**
     * ic_persone_upload_icon at 2131231161 follows ic_personal_share at 2131231160, because
     * "personal" sorts before "persone". The next value, 2131231162, opens the ic_posts_detail_
     * run in the second block.
     */
    public static final int ic_persone_upload_icon = 2131231161;
    public static final int ic_search_result_area = 2131231194;
    public static final int ic_search_result_hot = 2131231195;
    public static final int ic_share_dialog_album = 2131231196;
    public static final int ic_splash = 2131231200;
    public static final int ic_square_notice = 2131231201;
    public static final int ic_square_pub_apk = 2131231203;
    public static final int ic_square_pub_course = 2131231204;
    public static final int ic_square_pub_patch = 2131231205;
    public static final int ic_square_pub_posts = 2131231206;
    /**
     * indicator_common at 2131231213 is the highest drawable value, one above ic_store_apk_sort_3
     * in the second block, since "indicator" sorts after every "ic_" name.
     */
    public static final int indicator_common = 2131231213;

    /**
     * Private and empty, so no instance can be created; the constants are reached only through the
     * class name.
     */
    private R$drawable() {
    }

    /**
     * A second public block on the same numbering. Its values ascend by name on their own and fill
     * many of the values the first block skips. For example, carousel_bg_f4_12 at 2131230908 sits
     * between bg_splash at 2131230899 and divider_common_detail_bottom at 2131230914.
     */
    public static final int bg_manage_apk_img_default = 2131230896;
    public static final int carousel_bg_f4_12 = 2131230908;
    public static final int ic_apk_detail_collect_false = 2131231004;
    public static final int ic_apk_detail_collect_true = 2131231005;
    public static final int ic_apk_detail_community = 2131231006;
    public static final int ic_apk_detail_posts_count = 2131231007;
    public static final int ic_apk_detail_request_update = 2131231008;
    public static final int ic_apk_detail_share_count = 2131231009;
    public static final int ic_apk_posts_icon_activity = 2131231010;
    public static final int ic_apk_posts_icon_all = 2131231011;
    public static final int ic_apk_posts_icon_log = 2131231012;
    public static final int ic_apk_posts_icon_video = 2131231013;
    public static final int ic_apk_type_filter1 = 2131231014;
    public static final int ic_apk_type_filter2 = 2131231015;
    public static final int ic_apk_type_filter3 = 2131231016;
    public static final int ic_apk_type_filter4 = 2131231017;
    /**
     * The thirteen ic_area_icon_ constants take the unbroken run 2131231018 to 2131231030, ordered
     * by suffix from br to us.
     */
    public static final int ic_area_icon_br = 2131231018;
    public static final int ic_area_icon_by = 2131231019;
    public static final int ic_area_icon_ca = 2131231020;
    public static final int ic_area_icon_chn = 2131231021;
    public static final int ic_area_icon_id = 2131231022;
    public static final int ic_area_icon_jp = 2131231023;
    public static final int ic_area_icon_kr = 2131231024;
    public static final int ic_area_icon_my = 2131231025;
    public static final int ic_area_icon_ph = 2131231026;
    public static final int ic_area_icon_sg = 2131231027;
    public static final int ic_area_icon_th = 2131231028;
    public static final int ic_area_icon_uk = 2131231029;
    public static final int ic_area_icon_us = 2131231030;
    public static final int ic_common_android = 2131231040;
    public static final int ic_common_back = 2131231041;
    public static final int ic_common_back2 = 2131231042;
    public static final int ic_common_check_false = 2131231043;
    public static final int ic_common_check_true = 2131231044;
    public static final int ic_common_collect_false = 2131231046;
    public static final int ic_common_collect_true = 2131231047;
    public static final int ic_common_filter = 2131231050;
    public static final int ic_common_image_count = 2131231052;
    /**
     * Paired false/true names such as ic_common_like_false at 2131231054 and ic_common_like_true
     * at 2131231055 sit on consecutive values with false first. ic_common_select_false and
     * ic_common_select_true, at 2131231074 and 2131231076, are split by select_img from the first
     * block.
     */
    public static final int ic_common_like_false = 2131231054;
    public static final int ic_common_like_true = 2131231055;
    public static final int ic_common_manage_record = 2131231056;
    public static final int ic_common_media_bilibili = 2131231057;
    public static final int ic_common_media_facebook = 2131231058;
    public static final int ic_common_media_google = 2131231059;
    public static final int ic_common_media_home = 2131231060;
    public static final int ic_common_media_naver = 2131231061;
    public static final int ic_common_media_twitter = 2131231062;
    public static final int ic_common_media_youtube = 2131231063;
    public static final int ic_common_more = 2131231065;
    public static final int ic_common_more2 = 2131231066;
    public static final int ic_common_search2 = 2131231071;
    public static final int ic_common_search3 = 2131231072;
    public static final int ic_common_select_false = 2131231074;
    public static final int ic_common_select_true = 2131231076;
    public static final int ic_common_setting = 2131231078;
    public static final int ic_common_setting1 = 2131231079;
    public static final int ic_common_video_mute_no = 2131231084;
    public static final int ic_common_video_mute_yes = 2131231085;
    public static final int ic_common_video_play = 2131231086;
    public static final int ic_community_apk_sort = 2131231088;
    public static final int ic_create_album_none_cover = 2131231090;
    public static final int ic_create_course_anonymous = 2131231092;
    public static final int ic_create_course_clsoe = 2131231093;
    public static final int ic_create_course_font = 2131231094;
    public static final int ic_create_course_font_bold = 2131231095;
    public static final int ic_create_course_font_delete = 2131231096;
    public static final int ic_create_course_font_italic = 2131231097;
    public static final int ic_create_course_font_underline = 2131231098;
    public static final int ic_create_course_img = 2131231099;
    public static final int ic_create_course_more = 2131231100;
    public static final int ic_create_course_video = 2131231101;
    public static final int ic_create_posts_video = 2131231105;
    public static final int ic_home_bottom_index_checked = 2131231111;
    public static final int ic_home_bottom_index_normal = 2131231112;
    public static final int ic_home_bottom_personal_checked = 2131231115;
    public static final int ic_home_bottom_personal_normal = 2131231116;
    public static final int ic_home_bottom_rank_checked = 2131231117;
    public static final int ic_home_bottom_rank_normal = 2131231118;
    public static final int ic_home_bottom_type_checked = 2131231123;
    public static final int ic_home_bottom_type_normal = 2131231124;
    public static final int ic_index_recommend_time = 2131231132;
    public static final int ic_index_type_all = 2131231135;
    public static final int ic_personal_download_icon = 2131231151;
    public static final int ic_personal_more = 2131231153;
    public static final int ic_personal_more_iocn = 2131231154;
    public static final int ic_personal_phone_icon = 2131231156;
    public static final int ic_personal_posts_comment_icon = 2131231157;
    public static final int ic_personal_posts_comment_text = 2131231158;
    public static final int ic_posts_detail_collect_false = 2131231162;
    public static final int ic_posts_detail_collect_true = 2131231163;
    public static final int ic_posts_detail_like_false = 2131231164;
    public static final int ic_posts_detail_like_true = 2131231165;
    public static final int ic_posts_detail_more_delete = 2131231166;
    public static final int ic_posts_detail_more_edit = 2131231167;
    public static final int ic_posts_detail_more_hide = 2131231168;
    public static final int ic_posts_detail_more_report = 2131231169;
    public static final int ic_posts_detail_more_top = 2131231170;
    public static final int ic_posts_detail_share = 2131231171;
    public static final int ic_posts_like = 2131231172;
    public static final int ic_posts_reply = 2131231173;
    public static final int ic_posts_topic_prefix = 2131231174;
    public static final int ic_posts_watch = 2131231175;
    public static final int ic_rv_full_status_empty = 2131231176;
    public static final int ic_rv_full_status_error = 2131231177;
    /**
     * The thirteen ic_search_home_area_ constants occupy 2131231179 to 2131231191 in alphabetical
     * order from belarus to usa, a run separate from the ic_area_icon_ values.
     */
    public static final int ic_search_home_area_belarus = 2131231179;
    public static final int ic_search_home_area_brazil = 2131231180;
    public static final int ic_search_home_area_canada = 2131231181;
    public static final int ic_search_home_area_china = 2131231182;
    public static final int ic_search_home_area_england = 2131231183;
    public static final int ic_search_home_area_indonesia = 2131231184;
    public static final int ic_search_home_area_jp = 2131231185;
    public static final int ic_search_home_area_kr = 2131231186;
    public static final int ic_search_home_area_malaysia = 2131231187;
    public static final int ic_search_home_area_ph = 2131231188;
    public static final int ic_search_home_area_singapore = 2131231189;
    public static final int ic_search_home_area_th = 2131231190;
    public static final int ic_search_home_area_usa = 2131231191;
    public static final int ic_search_home_hot = 2131231192;
    public static final int ic_search_home_recommend = 2131231193;
    public static final int ic_share_dialog_copy = 2131231197;
    public static final int ic_share_dialog_report = 2131231198;
    public static final int ic_share_dialog_share = 2131231199;
    public static final int ic_square_pub = 2131231202;
    public static final int ic_stock_icon_pass = 2131231207;
    public static final int ic_stock_icon_refuse = 2131231208;
    public static final int ic_stock_icon_verifying = 2131231209;
    /**
     * ic_store_apk_sort_1 to ic_store_apk_sort_3 take 2131231210 to 2131231212, the top of this
     * block; only indicator_common in the first block is higher.
     */
    public static final int ic_store_apk_sort_1 = 2131231210;
    public static final int ic_store_apk_sort_2 = 2131231211;
    public static final int ic_store_apk_sort_3 = 2131231212;
}
