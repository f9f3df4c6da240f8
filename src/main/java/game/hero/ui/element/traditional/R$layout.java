/*
 * Holds a fixed table of int constants, one per layout name, in a single class that can be neither
 * instantiated nor extended. Every field is public static final with a literal initializer, so
 * each is a compile-time constant that javac copies into any class that reads it; editing a value
 * here changes nothing in already-built callers until they are recompiled. The names run in
 * ascending character order, and the values rise strictly in that same order, which keeps every
 * value distinct. There are no methods and no mutable state, so code can only read these fields.
 */
package game.hero.ui.element.traditional;

/**
 * The class is final and has only a private constructor, so it holds nothing but its static
 * fields. No instance or subclass can exist, and the constants are reached through the class
 * itself, as in R$layout.dialog_loading.
 */
public final class R$layout {
    /**
     * The first two constants differ by 2, not 1 (2131558445 to 2131558447), and cover_video_view
     * then jumps to 2131558452. So no value may be derived from another by adding an offset; each
     * name must be referenced directly. Because the values are distinct constant expressions, any
     * subset of them can serve as case labels in one switch without a duplicate-label error.
     */
    public static final int activity_fragment_container = 2131558445;
    public static final int activity_splash = 2131558447;
    public static final int cover_video_view = 2131558452;
    /**
     * The dialog_ constants form one unbroken run. dialog_album_posts_create is 2131558469 and
     * dialog_update_info is 2131558504, and 2131558504 − 2131558469 + 1 = 36 matches the 36 names
     * listed, so each step inside this run is exactly 1. That holds only inside the run; code
     * should still name each constant rather than count from the first one.
     */
    public static final int dialog_album_posts_create = 2131558469;
    public static final int dialog_apk_detail_pub = 2131558470;
    public static final int dialog_apk_share_fetch = 2131558471;
    public static final int dialog_apk_type_filter = 2131558472;
    public static final int dialog_bind_email = 2131558473;
    public static final int dialog_bind_email_tip = 2131558474;
    public static final int dialog_chat_select_apk = 2131558475;
    public static final int dialog_comment_reply = 2131558476;
    public static final int dialog_common_share = 2131558477;
    public static final int dialog_community_apk_pub = 2131558478;
    public static final int dialog_create_album_exit = 2131558479;
    public static final int dialog_create_album_select = 2131558480;
    public static final int dialog_create_posts_topic_select = 2131558481;
    public static final int dialog_down_times = 2131558482;
    public static final int dialog_home_notice = 2131558483;
    public static final int dialog_index_rank_filter = 2131558484;
    public static final int dialog_interactive_filter = 2131558485;
    public static final int dialog_loading = 2131558486;
    public static final int dialog_manage_apk_input = 2131558487;
    public static final int dialog_manage_record_delete = 2131558488;
    public static final int dialog_manage_user_select = 2131558489;
    public static final int dialog_posts_detail_more = 2131558490;
    public static final int dialog_posts_detail_top_topic = 2131558491;
    public static final int dialog_posts_reply_select_apk = 2131558492;
    public static final int dialog_posts_secondary_reply = 2131558493;
    public static final int dialog_posts_secondary_reply_list = 2131558494;
    public static final int dialog_posts_top_reply = 2131558495;
    public static final int dialog_request_download_tip = 2131558496;
    public static final int dialog_search_select_apk = 2131558497;
    public static final int dialog_search_type_choose = 2131558498;
    public static final int dialog_select_image = 2131558499;
    public static final int dialog_send_share_to_im_success = 2131558500;
    public static final int dialog_server_error = 2131558501;
    public static final int dialog_square_publish_more = 2131558502;
    public static final int dialog_store_area_select = 2131558503;
    public static final int dialog_update_info = 2131558504;
    /**
     * From frag_activity_detail (2131558517) to fragment_index_rank (2131558573) the values again
     * climb by 1 per line, across 57 names. The frag_ names all sort before the fragment_ names
     * because the underscore after frag precedes the letter m in character order, so both prefixes
     * sit in one block.
     */
    public static final int frag_activity_detail = 2131558517;
    public static final int frag_album_insert = 2131558518;
    public static final int frag_apk_detail_player = 2131558519;
    public static final int frag_apk_type = 2131558520;
    public static final int frag_apk_type_list = 2131558521;
    public static final int frag_apk_uload_prepare = 2131558522;
    public static final int frag_apk_upload_list = 2131558523;
    public static final int frag_chat_group_file_list = 2131558524;
    public static final int frag_chat_group_file_plus = 2131558525;
    public static final int frag_chat_group_file_plus_list = 2131558526;
    public static final int frag_create_posts = 2131558527;
    public static final int frag_create_posts_group = 2131558528;
    public static final int frag_grade_home = 2131558529;
    public static final int frag_grade_today = 2131558530;
    public static final int frag_group_apply_verify_record = 2131558531;
    public static final int frag_group_auto_join = 2131558532;
    public static final int frag_group_clean = 2131558533;
    public static final int frag_group_create_type = 2131558534;
    public static final int frag_image_watcher = 2131558535;
    public static final int frag_image_watcher_child = 2131558536;
    public static final int frag_index_album = 2131558537;
    public static final int frag_index_newest = 2131558538;
    public static final int frag_manager_home = 2131558539;
    public static final int frag_manager_verify_apk = 2131558540;
    public static final int frag_manager_verify_apk_record = 2131558541;
    public static final int frag_manager_verify_report = 2131558542;
    public static final int frag_manager_verify_square = 2131558543;
    public static final int frag_patch_detail = 2131558544;
    public static final int frag_patch_uload = 2131558545;
    public static final int frag_posts_detail_reply = 2131558546;
    public static final int frag_search_user = 2131558547;
    public static final int frag_square_find = 2131558548;
    public static final int frag_square_recommend = 2131558549;
    public static final int frag_square_tag = 2131558550;
    public static final int frag_verify_apk_detail = 2131558551;
    public static final int frag_verify_posts_detail = 2131558552;
    public static final int fragment_album_detail = 2131558553;
    public static final int fragment_album_posts_list = 2131558554;
    public static final int fragment_apk_about = 2131558555;
    public static final int fragment_apk_related_list = 2131558556;
    public static final int fragment_common_refresh_rv = 2131558557;
    public static final int fragment_common_rv = 2131558558;
    public static final int fragment_contribute_list = 2131558559;
    public static final int fragment_create_album = 2131558560;
    public static final int fragment_create_album_child = 2131558561;
    public static final int fragment_group_plus = 2131558562;
    public static final int fragment_group_user = 2131558563;
    public static final int fragment_home = 2131558564;
    public static final int fragment_home_personal_album = 2131558565;
    public static final int fragment_home_personal_posts = 2131558566;
    public static final int fragment_home_personal_posts_list = 2131558567;
    public static final int fragment_home_personal_stock = 2131558568;
    /**
     * fragment_home_pesonal is used with exactly that spelling. It sorts after
     * fragment_home_personal_stock because s follows r at the fourth letter of the last word, and
     * its value 2131558569 is one above that neighbour's 2131558568. Renaming it would break every
     * Java reference to the old name at compile time.
     */
    public static final int fragment_home_pesonal = 2131558569;
    public static final int fragment_home_play_list = 2131558570;
    public static final int fragment_home_store = 2131558571;
    public static final int fragment_index = 2131558572;
    public static final int fragment_index_rank = 2131558573;
    /**
     * fragment_interactive_list is 2131558575, two above fragment_index_rank at 2131558573, so the
     * step of 1 stops here. From this line to index_recommend_video_view at 2131558626 the run is
     * unbroken again, over 52 names.
     */
    public static final int fragment_interactive_list = 2131558575;
    public static final int fragment_manage_apk = 2131558576;
    public static final int fragment_manage_apk_by_manager = 2131558577;
    public static final int fragment_manage_apk_by_owner = 2131558578;
    public static final int fragment_manage_record = 2131558579;
    public static final int fragment_manage_record_list = 2131558580;
    public static final int fragment_manage_user = 2131558581;
    public static final int fragment_personal_edit_home = 2131558582;
    public static final int fragment_personal_edit_nick = 2131558583;
    public static final int fragment_personal_edit_signature = 2131558584;
    public static final int fragment_personal_other_list = 2131558585;
    public static final int fragment_personal_other_stock = 2131558586;
    public static final int fragment_personal_others = 2131558587;
    public static final int fragment_personal_user_list = 2131558588;
    public static final int fragment_posts_detail = 2131558589;
    public static final int fragment_report = 2131558590;
    public static final int fragment_search_home = 2131558591;
    public static final int fragment_search_list = 2131558592;
    public static final int fragment_store_recommend_more = 2131558593;
    public static final int fragment_store_search = 2131558594;
    public static final int fragment_web = 2131558595;
    /**
     * The include_ names hold 2131558596 through 2131558625. They sort before
     * index_recommend_video_view because include differs from index at the fourth letter, and c
     * comes before d.
     */
    public static final int include_common_album_icon = 2131558596;
    public static final int include_common_image_count = 2131558597;
    /**
     * include_common_refresh_rv (2131558598) and fragment_common_refresh_rv (2131558557) end in
     * the same words but carry values 41 apart. Picking the wrong prefix therefore yields a
     * different constant without any compile error.
     */
    public static final int include_common_refresh_rv = 2131558598;
    public static final int include_common_search = 2131558599;
    public static final int include_common_search_with_back = 2131558600;
    public static final int include_common_top_bar = 2131558601;
    public static final int include_common_top_bar_with_bg = 2131558602;
    public static final int include_common_top_bar_with_card = 2131558603;
    public static final int include_common_top_bar_with_divider = 2131558604;
    public static final int include_cover_video = 2131558605;
    public static final int include_personal_common_open = 2131558606;
    public static final int include_rv_item_chat_group_file_bottom = 2131558607;
    public static final int include_rv_item_chat_group_file_manage = 2131558608;
    public static final int include_rv_item_grade_home_grow = 2131558609;
    public static final int include_rv_item_square_album = 2131558610;
    public static final int include_rv_item_square_apk = 2131558611;
    public static final int include_rv_item_square_apks = 2131558612;
    public static final int include_rv_item_square_author = 2131558613;
    public static final int include_rv_item_square_bottom = 2131558614;
    public static final int include_rv_item_square_content = 2131558615;
    public static final int include_rv_item_square_cover = 2131558616;
    public static final int include_rv_item_square_group = 2131558617;
    public static final int include_rv_item_square_like = 2131558618;
    public static final int include_rv_item_square_status = 2131558619;
    public static final int include_rv_item_square_title = 2131558620;
    public static final int include_rv_item_square_topic = 2131558621;
    public static final int include_rv_item_square_verify_btn = 2131558622;
    public static final int include_square_create_btn = 2131558623;
    public static final int include_store_search = 2131558624;
    public static final int include_store_simple_apk = 2131558625;
    public static final int index_recommend_video_view = 2131558626;
    /**
     * rv_item_album_count opens the largest block at 2131558721, which is 95 above
     * index_recommend_video_view at 2131558626. The block ends at
     * rv_item_verify_posts_detail_topic with 2131558891, and 2131558891 − 2131558721 + 1 = 171
     * values for the 171 rv_item_ names, so the step is 1 throughout it.
     */
    public static final int rv_item_album_count = 2131558721;
    public static final int rv_item_album_detail_apk = 2131558722;
    public static final int rv_item_album_detail_search = 2131558723;
    public static final int rv_item_album_insert = 2131558724;
    public static final int rv_item_album_posts_list = 2131558725;
    public static final int rv_item_album_posts_list_top = 2131558726;
    public static final int rv_item_apk_about_info = 2131558727;
    public static final int rv_item_apk_about_tag = 2131558728;
    public static final int rv_item_apk_icon = 2131558729;
    public static final int rv_item_apk_related_album = 2131558730;
    public static final int rv_item_apk_related_media = 2131558731;
    public static final int rv_item_apk_related_top = 2131558732;
    public static final int rv_item_apk_type_apk = 2131558733;
    public static final int rv_item_apk_type_filter = 2131558734;
    public static final int rv_item_apk_type_filter_display = 2131558735;
    public static final int rv_item_apk_uload_prepare_img = 2131558736;
    public static final int rv_item_apk_uload_prepare_plus = 2131558737;
    public static final int rv_item_apk_upload = 2131558738;
    public static final int rv_item_chat_apk_select = 2131558739;
    public static final int rv_item_chat_group_file_album = 2131558740;
    public static final int rv_item_chat_group_file_apk = 2131558741;
    public static final int rv_item_chat_group_file_plus_album = 2131558742;
    public static final int rv_item_chat_group_file_plus_apk = 2131558743;
    public static final int rv_item_comment_detail_apk = 2131558744;
    public static final int rv_item_comment_detail_divider = 2131558745;
    public static final int rv_item_comment_detail_image = 2131558746;
    public static final int rv_item_comment_detail_reply = 2131558747;
    public static final int rv_item_comment_detail_user = 2131558748;
    public static final int rv_item_course_detail_album = 2131558749;
    public static final int rv_item_course_detail_apk = 2131558750;
    public static final int rv_item_course_detail_content = 2131558751;
    public static final int rv_item_course_detail_group = 2131558752;
    public static final int rv_item_course_detail_image = 2131558753;
    public static final int rv_item_course_detail_posts = 2131558754;
    public static final int rv_item_course_detail_text = 2131558755;
    public static final int rv_item_course_detail_title = 2131558756;
    public static final int rv_item_course_detail_user = 2131558757;
    public static final int rv_item_course_detail_video = 2131558758;
    public static final int rv_item_create_album_child_apk = 2131558759;
    public static final int rv_item_create_album_selected_apk = 2131558760;
    public static final int rv_item_create_posts_apk = 2131558761;
    public static final int rv_item_create_posts_group = 2131558762;
    public static final int rv_item_create_posts_group_list = 2131558763;
    public static final int rv_item_create_posts_img = 2131558764;
    public static final int rv_item_create_posts_topic = 2131558765;
    public static final int rv_item_dialog_create_posts_topic_select = 2131558766;
    public static final int rv_item_dialog_manage_user_select = 2131558767;
    public static final int rv_item_dialog_posts_create_image = 2131558768;
    /**
     * The three rv_item_full_status_ constants run from 2131558769 to 2131558771. They share the
     * words error and loading with the rv_item_status_ pair further down but have distinct values,
     * so a comparison against one set never matches the other.
     */
    public static final int rv_item_full_status_empty = 2131558769;
    public static final int rv_item_full_status_error = 2131558770;
    public static final int rv_item_full_status_loading = 2131558771;
    public static final int rv_item_grade_home_grow = 2131558772;
    public static final int rv_item_grade_home_grow_divider = 2131558773;
    public static final int rv_item_grade_home_grow_title = 2131558774;
    public static final int rv_item_grade_home_task = 2131558775;
    public static final int rv_item_grade_today = 2131558776;
    public static final int rv_item_group_apply_verify_record = 2131558777;
    public static final int rv_item_group_auto_join = 2131558778;
    public static final int rv_item_group_clean = 2131558779;
    public static final int rv_item_group_create_type = 2131558780;
    public static final int rv_item_group_plus_user_select = 2131558781;
    public static final int rv_item_group_plus_user_simple = 2131558782;
    public static final int rv_item_group_user = 2131558783;
    public static final int rv_item_group_user_count = 2131558784;
    public static final int rv_item_home_square_notice = 2131558785;
    /**
     * rv_item_image_select_plus sorts before rv_item_image_selected because, after select, the
     * underscore precedes e. That is why 2131558786 comes before 2131558787.
     */
    public static final int rv_item_image_select_plus = 2131558786;
    public static final int rv_item_image_selected = 2131558787;
    public static final int rv_item_index_album = 2131558788;
    public static final int rv_item_index_newest = 2131558789;
    public static final int rv_item_index_rank = 2131558790;
    public static final int rv_item_index_rank_sort = 2131558791;
    public static final int rv_item_index_recommend_activity = 2131558792;
    public static final int rv_item_index_recommend_apk = 2131558793;
    public static final int rv_item_index_recommend_video = 2131558794;
    public static final int rv_item_index_stock = 2131558795;
    public static final int rv_item_index_type = 2131558796;
    public static final int rv_item_index_type_apk = 2131558797;
    public static final int rv_item_index_type_content = 2131558798;
    public static final int rv_item_index_type_more = 2131558799;
    public static final int rv_item_interactive_list = 2131558800;
    public static final int rv_item_manage_apk_banner = 2131558801;
    public static final int rv_item_manage_apk_bottom_info = 2131558802;
    public static final int rv_item_manage_apk_btn = 2131558803;
    public static final int rv_item_manage_apk_desc = 2131558804;
    public static final int rv_item_manage_apk_top_info = 2131558805;
    public static final int rv_item_manage_btn = 2131558806;
    public static final int rv_item_manage_more = 2131558807;
    public static final int rv_item_manage_record_common = 2131558808;
    public static final int rv_item_manage_record_complete = 2131558809;
    public static final int rv_item_manage_record_progress = 2131558810;
    public static final int rv_item_manage_record_update = 2131558811;
    public static final int rv_item_manage_space_high = 2131558812;
    public static final int rv_item_manage_space_low = 2131558813;
    public static final int rv_item_manage_switch = 2131558814;
    public static final int rv_item_manage_user_info = 2131558815;
    public static final int rv_item_manage_user_version = 2131558816;
    /**
     * rv_item_manager_verify_apk follows every rv_item_manage_ name because the r after manage
     * sorts above the underscore. A new rv_item_manage_ constant would have to go above this line
     * to keep names and values rising together.
     */
    public static final int rv_item_manager_verify_apk = 2131558817;
    public static final int rv_item_manager_verify_report = 2131558818;
    public static final int rv_item_patch_uload = 2131558819;
    public static final int rv_item_patch_uload_tip = 2131558820;
    public static final int rv_item_personal_album = 2131558821;
    public static final int rv_item_personal_info = 2131558822;
    public static final int rv_item_personal_like_apk = 2131558823;
    public static final int rv_item_personal_others_apk = 2131558824;
    public static final int rv_item_personal_play_apk = 2131558825;
    public static final int rv_item_personal_posts = 2131558826;
    public static final int rv_item_personal_reply = 2131558827;
    public static final int rv_item_personal_reserve_apk = 2131558828;
    public static final int rv_item_personal_stock_apk = 2131558829;
    public static final int rv_item_personal_user_list_top = 2131558830;
    public static final int rv_item_personal_user_list_user = 2131558831;
    public static final int rv_item_posts_detail_album = 2131558832;
    public static final int rv_item_posts_detail_apk = 2131558833;
    public static final int rv_item_posts_detail_content = 2131558834;
    public static final int rv_item_posts_detail_divider = 2131558835;
    public static final int rv_item_posts_detail_group = 2131558836;
    public static final int rv_item_posts_detail_image = 2131558837;
    public static final int rv_item_posts_detail_image_vp = 2131558838;
    public static final int rv_item_posts_detail_more = 2131558839;
    public static final int rv_item_posts_detail_reply = 2131558840;
    public static final int rv_item_posts_detail_reply_top = 2131558841;
    public static final int rv_item_posts_detail_time = 2131558842;
    public static final int rv_item_posts_detail_top_topic = 2131558843;
    public static final int rv_item_posts_detail_topic = 2131558844;
    public static final int rv_item_posts_detail_video = 2131558845;
    public static final int rv_item_posts_reply_more_btn = 2131558846;
    public static final int rv_item_posts_reply_select_apk = 2131558847;
    public static final int rv_item_posts_secondary_reply = 2131558848;
    public static final int rv_item_reply_detail_child = 2131558849;
    public static final int rv_item_reply_detail_cur = 2131558850;
    public static final int rv_item_report_apk_reason = 2131558851;
    /**
     * The double underscore in rv_item_search__select_apk is part of the name and must be typed
     * exactly. It places this constant at 2131558852, below rv_item_search_apk at 2131558853,
     * since an underscore precedes the letter a in character order.
     */
    public static final int rv_item_search__select_apk = 2131558852;
    public static final int rv_item_search_apk = 2131558853;
    public static final int rv_item_search_home_album = 2131558854;
    public static final int rv_item_search_home_apk = 2131558855;
    public static final int rv_item_search_home_area = 2131558856;
    public static final int rv_item_search_home_more = 2131558857;
    public static final int rv_item_search_home_prepare_key = 2131558858;
    public static final int rv_item_search_home_prepare_title = 2131558859;
    public static final int rv_item_search_result_container = 2131558860;
    public static final int rv_item_search_result_store = 2131558861;
    public static final int rv_item_search_sort_type = 2131558862;
    public static final int rv_item_search_user = 2131558863;
    public static final int rv_item_share_dialog_bottom_btn = 2131558864;
    public static final int rv_item_share_dialog_im_btn = 2131558865;
    public static final int rv_item_share_dialog_im_more = 2131558866;
    public static final int rv_item_square_album_posts = 2131558867;
    public static final int rv_item_square_apks_count = 2131558868;
    public static final int rv_item_square_apks_icon = 2131558869;
    public static final int rv_item_square_course = 2131558870;
    public static final int rv_item_square_find_bbs = 2131558871;
    public static final int rv_item_square_group_posts = 2131558872;
    public static final int rv_item_square_linear = 2131558873;
    public static final int rv_item_square_linear_apk = 2131558874;
    public static final int rv_item_square_linear_apk_count = 2131558875;
    public static final int rv_item_square_linear_topic = 2131558876;
    public static final int rv_item_square_normal_posts = 2131558877;
    public static final int rv_item_square_verify_reply = 2131558878;
    /**
     * rv_item_status_error and rv_item_status_loading sit at 2131558879 and 2131558880, after
     * every rv_item_square_ name, because t follows q in the second letter of the word after
     * rv_item_s.
     */
    public static final int rv_item_status_error = 2131558879;
    public static final int rv_item_status_loading = 2131558880;
    public static final int rv_item_store_area_select = 2131558881;
    public static final int rv_item_store_ranking_apk = 2131558882;
    public static final int rv_item_store_recommend_apk = 2131558883;
    public static final int rv_item_store_recommend_group = 2131558884;
    public static final int rv_item_store_reserve_apk = 2131558885;
    public static final int rv_item_store_simple_apk = 2131558886;
    public static final int rv_item_verify_apk_detail_record = 2131558887;
    public static final int rv_item_verify_apk_detail_rule = 2131558888;
    public static final int rv_item_verify_apk_detail_title = 2131558889;
    public static final int rv_item_verify_posts_detail_log = 2131558890;
    /**
     * This constant holds the largest value, 2131558891; the smallest is
     * activity_fragment_container at 2131558445. Every value lies between these two and below
     * 2147483647, the int maximum, so none overflows to a negative number and all compare as
     * positive ints.
     */
    public static final int rv_item_verify_posts_detail_topic = 2131558891;

    /**
     * This is the only constructor and it is private, so no code outside the class can create an
     * instance. Nothing inside calls it, so no instance ever exists; it takes no arguments and
     * does no work.
     */
    private R$layout() {}
}
