/*
 * Gives each layout name a fixed int identifier. The class holds only public static final int
 * fields and a private constructor. The values start at 2131492864 on the first field and rise by
 * exactly one per field, ending at 2131493351 on the last. The 488 fields therefore fill a single
 * unbroken block with no gaps and no repeats. Every field is set once, when the class initializes,
 * and never written again, so no mutable state is shared. Callers pick a layout by its name here
 * rather than by a raw number.
 */
package com.dorvotro.zhiyu;

/**
 * The class is final and its only constructor is private, so nothing can extend it or create an
 * instance of it. It serves only as a namespace, and callers reach its members through static
 * access such as R$layout.activity_main. The dollar sign is legal in a Java identifier, so
 * references must spell the class name exactly as written.
 */
public final class R$layout {
  /**
   * Declaring this empty private constructor stops Java from adding its implicit public
   * no-argument constructor. That implicit constructor is the only way outside code could
   * otherwise write new R$layout().
   */
  private R$layout() {
  }

  /**
   * Each initializer is an int literal, so Java treats the field as a constant variable. Classes
   * compiled against it embed 2131492864 directly instead of reading the field at run time.
   * Changing a value here only affects code compiled afterwards, because classes compiled earlier
   * keep the number they copied. Any renumbering therefore needs a rebuild of every class that
   * names these fields.
   */
  public static final int _xpopup_adapter_text = 2131492864;

  /**
   * A field's value follows from its position in the list, because neighbouring fields differ by
   * exactly one. This is the second field, so its value is 2131492864 + 1 = 2131492865. A layout
   * inserted mid-list without shifting every later value would repeat a number. Two names sharing
   * an int could not be told apart by any lookup keyed on that int.
   */
  public static final int _xpopup_adapter_text_match = 2131492865;

  public static final int _xpopup_attach_impl_list = 2131492866;

  public static final int _xpopup_attach_popup_view = 2131492867;

  public static final int _xpopup_bottom_impl_list = 2131492868;

  public static final int _xpopup_bottom_popup_view = 2131492869;

  public static final int _xpopup_center_impl_confirm = 2131492870;

  public static final int _xpopup_center_impl_list = 2131492871;

  public static final int _xpopup_center_impl_loading = 2131492872;

  public static final int _xpopup_center_popup_view = 2131492873;

  public static final int _xpopup_divider = 2131492874;

  public static final int _xpopup_drawer_popup_view = 2131492875;

  public static final int _xpopup_image_viewer_popup_view = 2131492876;

  public static final int _xpopup_part_shadow_popup_view = 2131492877;

  /**
   * The count carries straight on from the entries above. This is the fifteenth field, so its
   * value is 2131492864 + 14 = 2131492878. Subtracting the first value from any field gives its
   * zero-based position, and adding a position back gives the value.
   */
  public static final int abc_action_bar_title_item = 2131492878;

  public static final int abc_action_bar_up_container = 2131492879;

  public static final int abc_action_menu_item_layout = 2131492880;

  public static final int abc_action_menu_layout = 2131492881;

  public static final int abc_action_mode_bar = 2131492882;

  public static final int abc_action_mode_close_item_material = 2131492883;

  public static final int abc_activity_chooser_view = 2131492884;

  public static final int abc_activity_chooser_view_list_item = 2131492885;

  public static final int abc_alert_dialog_button_bar_material = 2131492886;

  public static final int abc_alert_dialog_material = 2131492887;

  public static final int abc_alert_dialog_title_material = 2131492888;

  public static final int abc_cascading_menu_item_layout = 2131492889;

  public static final int abc_dialog_title_material = 2131492890;

  public static final int abc_expanded_menu_layout = 2131492891;

  public static final int abc_list_menu_item_checkbox = 2131492892;

  public static final int abc_list_menu_item_icon = 2131492893;

  public static final int abc_list_menu_item_layout = 2131492894;

  public static final int abc_list_menu_item_radio = 2131492895;

  public static final int abc_popup_menu_header_item_layout = 2131492896;

  public static final int abc_popup_menu_item_layout = 2131492897;

  public static final int abc_screen_content_include = 2131492898;

  public static final int abc_screen_simple = 2131492899;

  public static final int abc_screen_simple_overlay_action_mode = 2131492900;

  public static final int abc_screen_toolbar = 2131492901;

  /**
   * Digits are allowed in a Java identifier after the first character, so a name such as
   * abc_search_dropdown_item_icons_2line is valid as written. Renaming it to begin with a digit
   * would not compile.
   */
  public static final int abc_search_dropdown_item_icons_2line = 2131492902;

  public static final int abc_search_view = 2131492903;

  public static final int abc_select_dialog_material = 2131492904;

  public static final int abc_tooltip = 2131492905;

  /**
   * All values are compile-time constants, so they can serve as case labels in a switch over a
   * layout id. A field set at run time could not be used that way. This entry sits 42 places after
   * the first, giving 2131492864 + 42 = 2131492906.
   */
  public static final int activity_answer_card = 2131492906;

  public static final int activity_confirm_info = 2131492907;

  public static final int activity_course_detail = 2131492908;

  public static final int activity_course_exam = 2131492909;

  public static final int activity_error = 2131492910;

  public static final int activity_exam = 2131492911;

  public static final int activity_exam_result = 2131492912;

  public static final int activity_exam_test = 2131492913;

  public static final int activity_feedback = 2131492914;

  public static final int activity_get_code = 2131492915;

  public static final int activity_live = 2131492916;

  public static final int activity_live_base = 2131492917;

  public static final int activity_live_course = 2131492918;

  public static final int activity_live_room_pad = 2131492919;

  public static final int activity_live_room_pad_single = 2131492920;

  public static final int activity_login = 2131492921;

  /**
   * This is the fifty-ninth field, so its value is 2131492864 + 58 = 2131492922. A caller holding
   * 2131492922 and comparing it against these constants will match only activity_main, because no
   * other field carries that number.
   */
  public static final int activity_main = 2131492922;

  public static final int activity_my_course = 2131492923;

  public static final int activity_notice = 2131492924;

  public static final int activity_p_b_base = 2131492925;

  public static final int activity_photo_edit = 2131492926;

  public static final int activity_photo_selected = 2131492927;

  public static final int activity_play_back = 2131492928;

  public static final int activity_preview_photos = 2131492929;

  public static final int activity_receive_code = 2131492930;

  public static final int activity_replay = 2131492931;

  public static final int activity_result = 2131492932;

  public static final int activity_select_unit = 2131492933;

  public static final int activity_test = 2131492934;

  public static final int activity_video_course = 2131492935;

  public static final int activity_web = 2131492936;

  public static final int activity_welcome = 2131492937;

  public static final int agentweb_error_page = 2131492938;

  public static final int banner_itemhome = 2131492939;

  public static final int banner_itemwelcome = 2131492940;

  public static final int base_text_edit_layout = 2131492941;

  public static final int base_window_draw_text_setting = 2131492942;

  /**
   * The bjy_ names continue the same sequence without a jump. The first of them is 79 places in,
   * giving 2131492864 + 79 = 2131492943. Each later bjy_ field adds one, through
   * bjy_pad_layout_item_online_user at 2131493013.
   */
  public static final int bjy_activity_live_room = 2131492943;

  public static final int bjy_chat_stick_item_layout = 2131492944;

  public static final int bjy_dialog_anim_ppt_overtime = 2131492945;

  public static final int bjy_dialog_anim_ppt_overtime_play_back = 2131492946;

  public static final int bjy_dialog_announcement = 2131492947;

  public static final int bjy_dialog_base = 2131492948;

  public static final int bjy_dialog_big_picture = 2131492949;

  public static final int bjy_dialog_chat_save_pic = 2131492950;

  public static final int bjy_dialog_chat_users = 2131492951;

  public static final int bjy_dialog_message_send = 2131492952;

  public static final int bjy_dialog_more = 2131492953;

  public static final int bjy_dialog_online_users = 2131492954;

  public static final int bjy_dialog_ppt_manage = 2131492955;

  public static final int bjy_dialog_ppt_switch = 2131492956;

  public static final int bjy_dialog_question_show = 2131492957;

  public static final int bjy_dialog_question_tool = 2131492958;

  public static final int bjy_dialog_roll_call = 2131492959;

  public static final int bjy_dialog_setting = 2131492960;

  public static final int bjy_dialog_share_room = 2131492961;

  public static final int bjy_dialog_simple_text = 2131492962;

  public static final int bjy_fragment_announcement_blank_tips = 2131492963;

  public static final int bjy_fragment_announcement_double_ann = 2131492964;

  public static final int bjy_fragment_announcement_edit = 2131492965;

  public static final int bjy_fragment_chat = 2131492966;

  public static final int bjy_fragment_emoji = 2131492967;

  public static final int bjy_fragment_error = 2131492968;

  public static final int bjy_fragment_eva = 2131492969;

  public static final int bjy_fragment_leftmenu = 2131492970;

  public static final int bjy_fragment_loading = 2131492971;

  public static final int bjy_fragment_lottery = 2131492972;

  public static final int bjy_fragment_ppt_left_menu = 2131492973;

  public static final int bjy_fragment_question_answer = 2131492974;

  public static final int bjy_fragment_quiz = 2131492975;

  public static final int bjy_fragment_red_packet = 2131492976;

  public static final int bjy_fragment_right_bottom_menu = 2131492977;

  public static final int bjy_fragment_right_menu = 2131492978;

  public static final int bjy_fragment_right_top_menu = 2131492979;

  public static final int bjy_fragment_speakers = 2131492980;

  public static final int bjy_fragment_timer = 2131492981;

  public static final int bjy_fragment_timer_old = 2131492982;

  public static final int bjy_fragment_timer_showy = 2131492983;

  public static final int bjy_fragment_topbar = 2131492984;

  public static final int bjy_item_chat_emoji = 2131492985;

  public static final int bjy_item_chat_image = 2131492986;

  public static final int bjy_item_chat_text = 2131492987;

  public static final int bjy_item_chat_user = 2131492988;

  public static final int bjy_item_chat_user_loadmore = 2131492989;

  public static final int bjy_item_emoji = 2131492990;

  public static final int bjy_item_jingx_red_packet_top = 2131492991;

  public static final int bjy_item_lottery = 2131492992;

  public static final int bjy_item_online_group_partent = 2131492993;

  public static final int bjy_item_online_user = 2131492994;

  public static final int bjy_item_online_user_loadmore = 2131492995;

  public static final int bjy_item_ppt_manage_normal = 2131492996;

  public static final int bjy_item_ppt_manage_uploading = 2131492997;

  public static final int bjy_item_question_answer = 2131492998;

  public static final int bjy_item_share = 2131492999;

  public static final int bjy_item_speak_apply = 2131493000;

  public static final int bjy_item_switch_ppt = 2131493001;

  public static final int bjy_item_view_speaker_local = 2131493002;

  public static final int bjy_item_view_speaker_remote = 2131493003;

  public static final int bjy_layout_award = 2131493004;

  public static final int bjy_layout_command_lottery = 2131493005;

  public static final int bjy_layout_lottery_content = 2131493006;

  public static final int bjy_layout_lottery_content_edit = 2131493007;

  public static final int bjy_layout_lottery_empty = 2131493008;

  public static final int bjy_layout_lottery_view = 2131493009;

  public static final int bjy_menu_chat_message = 2131493010;

  public static final int bjy_menu_chat_opt = 2131493011;

  public static final int bjy_pad_item_handsup = 2131493012;

  public static final int bjy_pad_layout_item_online_user = 2131493013;

  /**
   * The bjy_pb_ names follow immediately after bjy_pad_layout_item_online_user. This first bjy_pb_
   * field is therefore 2131493013 + 1 = 2131493014, which is position 150 from the start.
   */
  public static final int bjy_pb_activity_playback = 2131493014;

  public static final int bjy_pb_activity_video_play = 2131493015;

  public static final int bjy_pb_bjplayer_itme_rate = 2131493016;

  public static final int bjy_pb_dialog_base = 2131493017;

  public static final int bjy_pb_dialog_big_picture = 2131493018;

  public static final int bjy_pb_dialog_chat_save_pic = 2131493019;

  public static final int bjy_pb_dialog_question_show = 2131493020;

  public static final int bjy_pb_dialog_question_tool = 2131493021;

  public static final int bjy_pb_fragment_pb_chat = 2131493022;

  public static final int bjy_pb_fragment_pb_quiz = 2131493023;

  public static final int bjy_pb_fragment_question_answer = 2131493024;

  public static final int bjy_pb_item_chat_emoji = 2131493025;

  public static final int bjy_pb_item_chat_image = 2131493026;

  public static final int bjy_pb_item_chat_text = 2131493027;

  public static final int bjy_pb_item_online_user_loadmore = 2131493028;

  public static final int bjy_pb_item_question_answer = 2131493029;

  public static final int bjy_pb_item_subtitle_menu = 2131493030;

  public static final int bjy_pb_layout_controller_component_new = 2131493031;

  public static final int bjy_pb_layout_error_component = 2131493032;

  public static final int bjy_pb_layout_guesture_component = 2131493033;

  public static final int bjy_pb_layout_loading_component = 2131493034;

  public static final int bjy_pb_layout_menu_component = 2131493035;

  public static final int bjy_pb_layout_subtitle_menu_component = 2131493036;

  public static final int bjy_pb_player_item_center_definition = 2131493037;

  public static final int bjy_pb_table_media_info = 2131493038;

  public static final int bjy_pb_table_media_info_row1 = 2131493039;

  public static final int brvah_quick_view_load_more = 2131493040;

  public static final int bvp_layout = 2131493041;

  /**
   * Where one name is another name plus a suffix, the shorter name comes first and holds the
   * smaller number. Here calendar_view is 2131493042 and calendar_view_day is 2131493043. The same
   * holds for abc_action_menu_item_layout and abc_action_menu_layout further up.
   */
  public static final int calendar_view = 2131493042;

  public static final int calendar_view_day = 2131493043;

  public static final int calendar_view_grid = 2131493044;

  public static final int calendar_view_picker_day = 2131493045;

  public static final int chat_custom_tab_item = 2131493046;

  public static final int common_activity_crop_image = 2131493047;

  public static final int common_crop_image_view = 2131493048;

  public static final int custom_dialog = 2131493049;

  /**
   * A name may contain a run of words with no underscores, as
   * customactivityoncrash_default_error_activity does. It follows custom_dialog in the list, so
   * its value is one more: 2131493049 + 1 = 2131493050.
   */
  public static final int customactivityoncrash_default_error_activity = 2131493050;

  public static final int date_picker_dialog = 2131493051;

  public static final int design_bottom_navigation_item = 2131493052;

  public static final int design_bottom_sheet_dialog = 2131493053;

  public static final int design_layout_snackbar = 2131493054;

  public static final int design_layout_snackbar_include = 2131493055;

  public static final int design_layout_tab_icon = 2131493056;

  public static final int design_layout_tab_text = 2131493057;

  public static final int design_menu_item_action_area = 2131493058;

  public static final int design_navigation_item = 2131493059;

  public static final int design_navigation_item_header = 2131493060;

  public static final int design_navigation_item_separator = 2131493061;

  public static final int design_navigation_item_subheader = 2131493062;

  public static final int design_navigation_menu = 2131493063;

  public static final int design_navigation_menu_item = 2131493064;

  public static final int design_text_input_end_icon = 2131493065;

  public static final int design_text_input_start_icon = 2131493066;

  public static final int dlg_lp_debug_panel = 2131493067;

  public static final int dlg_lp_debug_stream = 2131493068;

  public static final int expand_button = 2131493069;

  /**
   * The fragment_ entries begin 206 places in, so fragment_chat is 2131492864 + 206 = 2131493070.
   * The later entry bjy_fragment_chat is a different field with a different number, 2131492966.
   * Names that merely share words never share a value.
   */
  public static final int fragment_chat = 2131493070;

  public static final int fragment_course_comment = 2131493071;

  public static final int fragment_course_detail = 2131493072;

  public static final int fragment_course_directory = 2131493073;

  public static final int fragment_course_exam = 2131493074;

  public static final int fragment_course_lib = 2131493075;

  public static final int fragment_course_study = 2131493076;

  public static final int fragment_course_ware = 2131493077;

  public static final int fragment_get_code = 2131493078;

  public static final int fragment_handsup_list = 2131493079;

  public static final int fragment_live_course = 2131493080;

  public static final int fragment_live_replay = 2131493081;

  public static final int fragment_loading_pad = 2131493082;

  public static final int fragment_login = 2131493083;

  public static final int fragment_message = 2131493084;

  public static final int fragment_message_sub = 2131493085;

  public static final int fragment_mine = 2131493086;

  public static final int fragment_notice = 2131493087;

  public static final int fragment_pad_chat_list = 2131493088;

  public static final int fragment_pad_error = 2131493089;

  public static final int fragment_pad_interactive = 2131493090;

  public static final int fragment_pad_main_video = 2131493091;

  public static final int fragment_pad_ppt = 2131493092;

  public static final int fragment_pad_question_send = 2131493093;

  public static final int fragment_pad_speakers = 2131493094;

  public static final int fragment_pad_top_menu = 2131493095;

  public static final int fragment_pad_user_list = 2131493096;

  public static final int fragment_qa = 2131493097;

  public static final int fragment_qa_detail = 2131493098;

  public static final int fragment_qa_interactive = 2131493099;

  public static final int fragment_rank = 2131493100;

  public static final int fragment_rank_sub = 2131493101;

  public static final int fragment_receive_code = 2131493102;

  public static final int fragment_study = 2131493103;

  public static final int fragment_study_plan = 2131493104;

  public static final int fragment_teacher = 2131493105;

  public static final int fragment_video_course = 2131493106;

  public static final int image_frame = 2131493107;

  public static final int include_title = 2131493108;

  public static final int isb_indicator = 2131493109;

  /**
   * Here item_answer is 2131493110 and item_answer_card directly follows at 2131493111. Telling
   * two similar names apart depends on the full identifier, because the numbers give no hint of
   * how the names relate.
   */
  public static final int item_answer = 2131493110;

  public static final int item_answer_card = 2131493111;

  public static final int item_card = 2131493112;

  public static final int item_chapter = 2131493113;

  public static final int item_comment = 2131493114;

  public static final int item_exam = 2131493115;

  public static final int item_image = 2131493116;

  public static final int item_live_course = 2131493117;

  public static final int item_my_course = 2131493118;

  public static final int item_notice = 2131493119;

  public static final int item_pad_chat = 2131493120;

  public static final int item_pad_chat_emoji = 2131493121;

  public static final int item_pad_chat_text = 2131493122;

  public static final int item_pad_qa = 2131493123;

  public static final int item_pad_qa_menu = 2131493124;

  public static final int item_photo_folder_list = 2131493125;

  public static final int item_photo_list_camera = 2131493126;

  public static final int item_photo_list_photo = 2131493127;

  public static final int item_plan_course = 2131493128;

  public static final int item_playback_course = 2131493129;

  public static final int item_preview_photo = 2131493130;

  public static final int item_qa = 2131493131;

  public static final int item_question = 2131493132;

  public static final int item_rank = 2131493133;

  public static final int item_setting = 2131493134;

  public static final int item_slide_mode = 2131493135;

  public static final int item_study_plan = 2131493136;

  public static final int item_tab = 2131493137;

  public static final int item_unit = 2131493138;

  public static final int item_video = 2131493139;

  /**
   * This field is 276 places from the start, giving 2131492864 + 276 = 2131493140. The two fields
   * after it take 2131493141 and 2131493142.
   */
  public static final int jpush_inapp_banner = 2131493140;

  public static final int jpush_popwin_layout = 2131493141;

  public static final int jpush_webview_layout = 2131493142;

  public static final int layout_chat_single = 2131493143;

  public static final int layout_common_crop_title_bar = 2131493144;

  public static final int layout_count_badge = 2131493145;

  public static final int layout_empty = 2131493146;

  public static final int layout_empty_notice = 2131493147;

  public static final int layout_empty_plan = 2131493148;

  public static final int layout_empty_teacher = 2131493149;

  public static final int layout_error = 2131493150;

  public static final int layout_float_learn_time = 2131493151;

  public static final int layout_fotter_loadmore = 2131493152;

  public static final int layout_item_video = 2131493153;

  public static final int layout_loading = 2131493154;

  public static final int layout_menu_opt_header = 2131493155;

  public static final int layout_message_header = 2131493156;

  public static final int layout_ppt_menu = 2131493157;

  public static final int layout_progress_dialog = 2131493158;

  public static final int layout_que_content = 2131493159;

  public static final int layout_tab = 2131493160;

  public static final int layout_tab_bottom = 2131493161;

  public static final int layout_tab_left = 2131493162;

  public static final int layout_tab_right = 2131493163;

  public static final int layout_tab_segment = 2131493164;

  public static final int layout_tab_top = 2131493165;

  public static final int layout_teacher_empty = 2131493166;

  public static final int material_chip_input_combo = 2131493167;

  public static final int material_clock_display = 2131493168;

  public static final int material_clock_display_divider = 2131493169;

  public static final int material_clock_period_toggle = 2131493170;

  public static final int material_clock_period_toggle_land = 2131493171;

  public static final int material_clockface_textview = 2131493172;

  public static final int material_clockface_view = 2131493173;

  public static final int material_radial_view_group = 2131493174;

  public static final int material_textinput_timepicker = 2131493175;

  public static final int material_time_chip = 2131493176;

  public static final int material_time_input = 2131493177;

  public static final int material_timepicker = 2131493178;

  public static final int material_timepicker_dialog = 2131493179;

  public static final int material_timepicker_textinput_display = 2131493180;

  /**
   * The md_ run opens at position 317 with 2131493181. It ends at md_stub_titleframe_lesspadding,
   * 24 fields later, with 2131493205. The next field, mtrl_alert_dialog, therefore takes
   * 2131493206.
   */
  public static final int md_dialog_basic = 2131493181;

  public static final int md_dialog_basic_check = 2131493182;

  public static final int md_dialog_colorchooser = 2131493183;

  public static final int md_dialog_custom = 2131493184;

  public static final int md_dialog_input = 2131493185;

  public static final int md_dialog_input_check = 2131493186;

  public static final int md_dialog_list = 2131493187;

  public static final int md_dialog_list_check = 2131493188;

  public static final int md_dialog_progress = 2131493189;

  public static final int md_dialog_progress_indeterminate = 2131493190;

  public static final int md_dialog_progress_indeterminate_horizontal = 2131493191;

  public static final int md_listitem = 2131493192;

  public static final int md_listitem_multichoice = 2131493193;

  public static final int md_listitem_singlechoice = 2131493194;

  public static final int md_preference_custom = 2131493195;

  public static final int md_simplelist_item = 2131493196;

  public static final int md_stub_actionbuttons = 2131493197;

  public static final int md_stub_colorchooser_custom = 2131493198;

  public static final int md_stub_colorchooser_grid = 2131493199;

  public static final int md_stub_inputpref = 2131493200;

  public static final int md_stub_progress = 2131493201;

  public static final int md_stub_progress_indeterminate = 2131493202;

  public static final int md_stub_progress_indeterminate_horizontal = 2131493203;

  public static final int md_stub_titleframe = 2131493204;

  public static final int md_stub_titleframe_lesspadding = 2131493205;

  public static final int mtrl_alert_dialog = 2131493206;

  public static final int mtrl_alert_dialog_actions = 2131493207;

  public static final int mtrl_alert_dialog_title = 2131493208;

  public static final int mtrl_alert_select_dialog_item = 2131493209;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493210;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493211;

  /**
   * Among the calendar names, mtrl_calendar_day comes before mtrl_calendar_day_of_week, and that
   * comes before mtrl_calendar_days_of_week. Their values are 2131493212, 2131493213 and
   * 2131493214, one apart in that order.
   */
  public static final int mtrl_calendar_day = 2131493212;

  public static final int mtrl_calendar_day_of_week = 2131493213;

  public static final int mtrl_calendar_days_of_week = 2131493214;

  public static final int mtrl_calendar_horizontal = 2131493215;

  public static final int mtrl_calendar_month = 2131493216;

  public static final int mtrl_calendar_month_labeled = 2131493217;

  public static final int mtrl_calendar_month_navigation = 2131493218;

  public static final int mtrl_calendar_months = 2131493219;

  public static final int mtrl_calendar_vertical = 2131493220;

  public static final int mtrl_calendar_year = 2131493221;

  public static final int mtrl_layout_snackbar = 2131493222;

  public static final int mtrl_layout_snackbar_include = 2131493223;

  public static final int mtrl_picker_actions = 2131493224;

  public static final int mtrl_picker_dialog = 2131493225;

  public static final int mtrl_picker_fullscreen = 2131493226;

  public static final int mtrl_picker_header_dialog = 2131493227;

  public static final int mtrl_picker_header_fullscreen = 2131493228;

  public static final int mtrl_picker_header_selection_text = 2131493229;

  public static final int mtrl_picker_header_title_text = 2131493230;

  public static final int mtrl_picker_header_toggle = 2131493231;

  public static final int mtrl_picker_text_input_date = 2131493232;

  public static final int mtrl_picker_text_input_date_range = 2131493233;

  /**
   * The notification_ entries start 370 places in, so notification_action is 2131492864 + 370 =
   * 2131493234. The fifteen notification_ fields run without a break up to
   * notification_template_part_time at 2131493248.
   */
  public static final int notification_action = 2131493234;

  public static final int notification_action_tombstone = 2131493235;

  public static final int notification_media_action = 2131493236;

  public static final int notification_media_cancel_action = 2131493237;

  public static final int notification_template_big_media = 2131493238;

  public static final int notification_template_big_media_custom = 2131493239;

  public static final int notification_template_big_media_narrow = 2131493240;

  public static final int notification_template_big_media_narrow_custom = 2131493241;

  public static final int notification_template_custom_big = 2131493242;

  public static final int notification_template_icon_group = 2131493243;

  public static final int notification_template_lines_media = 2131493244;

  public static final int notification_template_media = 2131493245;

  public static final int notification_template_media_custom = 2131493246;

  public static final int notification_template_part_chronometer = 2131493247;

  public static final int notification_template_part_time = 2131493248;

  public static final int pager_navigator_layout = 2131493249;

  public static final int pager_navigator_layout_no_scroll = 2131493250;

  public static final int picture_activity_external_preview = 2131493251;

  public static final int picture_activity_video_play = 2131493252;

  public static final int picture_album_folder_item = 2131493253;

  public static final int picture_alert_dialog = 2131493254;

  public static final int picture_audio_dialog = 2131493255;

  public static final int picture_camera_view = 2131493256;

  public static final int picture_dialog_camera_selected = 2131493257;

  public static final int picture_empty = 2131493258;

  public static final int picture_image_grid_item = 2131493259;

  public static final int picture_image_preview = 2131493260;

  public static final int picture_item_camera = 2131493261;

  public static final int picture_play_audio = 2131493262;

  public static final int picture_preview = 2131493263;

  public static final int picture_preview_title_bar = 2131493264;

  public static final int picture_prompt_dialog = 2131493265;

  public static final int picture_selector = 2131493266;

  public static final int picture_title_bar = 2131493267;

  public static final int picture_wechat_preview_gallery = 2131493268;

  public static final int picture_wechat_style_preview = 2131493269;

  public static final int picture_wechat_style_preview_title_bar = 2131493270;

  public static final int picture_wechat_style_selector = 2131493271;

  public static final int picture_wechat_style_title_bar = 2131493272;

  public static final int picture_wind_base_dialog = 2131493273;

  public static final int picture_window_folder = 2131493274;

  /**
   * The popup_ fields sit 411 places in, so popup_comment is 2131493275 and popup_two_btn, seven
   * fields later, is 2131493282. preference then continues at 2131493283.
   */
  public static final int popup_comment = 2131493275;

  public static final int popup_learn_time = 2131493276;

  public static final int popup_my_unit = 2131493277;

  public static final int popup_one_btn = 2131493278;

  public static final int popup_request_mike = 2131493279;

  public static final int popup_sign = 2131493280;

  public static final int popup_snap = 2131493281;

  public static final int popup_two_btn = 2131493282;

  public static final int preference = 2131493283;

  public static final int preference_category = 2131493284;

  public static final int preference_category_material = 2131493285;

  public static final int preference_dialog_edittext = 2131493286;

  public static final int preference_dropdown = 2131493287;

  public static final int preference_dropdown_material = 2131493288;

  public static final int preference_information = 2131493289;

  public static final int preference_information_material = 2131493290;

  public static final int preference_list_fragment = 2131493291;

  public static final int preference_material = 2131493292;

  public static final int preference_recyclerview = 2131493293;

  public static final int preference_widget_checkbox = 2131493294;

  public static final int preference_widget_seekbar = 2131493295;

  public static final int preference_widget_seekbar_material = 2131493296;

  public static final int preference_widget_switch = 2131493297;

  public static final int preference_widget_switch_compat = 2131493298;

  public static final int push_notification = 2131493299;

  public static final int push_notification_large = 2131493300;

  public static final int push_notification_middle = 2131493301;

  public static final int select_dialog_item_material = 2131493302;

  public static final int select_dialog_multichoice_material = 2131493303;

  public static final int select_dialog_singlechoice_material = 2131493304;

  public static final int srl_classics_footer = 2131493305;

  public static final int srl_classics_header = 2131493306;

  /**
   * This field is position 443, giving 2131492864 + 443 = 2131493307. The eleven superplayer_
   * fields occupy 2131493307 through 2131493317, and support_simple_spinner_dropdown_item follows
   * at 2131493318.
   */
  public static final int superplayer_item_new_vod = 2131493307;

  public static final int superplayer_layout_new_vod_snap = 2131493308;

  public static final int superplayer_more_popup_view = 2131493309;

  public static final int superplayer_quality_item_view = 2131493310;

  public static final int superplayer_quality_popup_view = 2131493311;

  public static final int superplayer_video_progress_layout = 2131493312;

  public static final int superplayer_video_volume_brightness_progress_layout = 2131493313;

  public static final int superplayer_vod_controller_float = 2131493314;

  public static final int superplayer_vod_controller_fullscreen = 2131493315;

  public static final int superplayer_vod_controller_window = 2131493316;

  public static final int superplayer_vod_view = 2131493317;

  public static final int support_simple_spinner_dropdown_item = 2131493318;

  public static final int test_action_chip = 2131493319;

  public static final int test_chip_zero_corner_radius = 2131493320;

  public static final int test_design_checkbox = 2131493321;

  public static final int test_design_radiobutton = 2131493322;

  public static final int test_reflow_chipgroup = 2131493323;

  public static final int test_toolbar = 2131493324;

  public static final int test_toolbar_custom_background = 2131493325;

  public static final int test_toolbar_elevation = 2131493326;

  public static final int test_toolbar_surface = 2131493327;

  /**
   * Five text_view_ fields run from 2131493328 to 2131493332. text_view_without_line_height comes
   * last because an underscore sorts before the letter o, which puts the text_view_with_ names
   * ahead of it.
   */
  public static final int text_view_with_line_height_from_appearance = 2131493328;

  public static final int text_view_with_line_height_from_layout = 2131493329;

  public static final int text_view_with_line_height_from_style = 2131493330;

  public static final int text_view_with_theme_line_height = 2131493331;

  public static final int text_view_without_line_height = 2131493332;

  /**
   * The ucrop_ block starts at position 469 with 2131493333. It covers seven consecutive values,
   * ending at ucrop_view with 2131493339.
   */
  public static final int ucrop_activity_photobox = 2131493333;

  public static final int ucrop_aspect_ratio = 2131493334;

  public static final int ucrop_controls = 2131493335;

  public static final int ucrop_layout_rotate_wheel = 2131493336;

  public static final int ucrop_layout_scale_wheel = 2131493337;

  public static final int ucrop_picture_gf_adapter_edit_list = 2131493338;

  public static final int ucrop_view = 2131493339;

  public static final int view_pdf_page = 2131493340;

  public static final int view_update_dialog_plentiful = 2131493341;

  public static final int view_update_dialog_simple = 2131493342;

  /**
   * The wbcf_ block is the final run, starting at position 479 with 2131492864 + 479 = 2131493343.
   * It ends two lines down the file's last field, nine values later.
   */
  public static final int wbcf_base_fragment_layout = 2131493343;

  public static final int wbcf_dialog_layout = 2131493344;

  public static final int wbcf_face_guide_layout = 2131493345;

  public static final int wbcf_face_protocol_layout = 2131493346;

  public static final int wbcf_face_record_layout = 2131493347;

  public static final int wbcf_face_verify_layout = 2131493348;

  public static final int wbcf_fragment_face_live = 2131493349;

  public static final int wbcf_title_bar_layout = 2131493350;

  /**
   * This is the last and largest value. It is still below Integer.MAX_VALUE, 2147483647, by
   * 15990296. Extending the sequence one step at a time leaves that many more values before an
   * increment would overflow into a negative int. Every value in this class is positive and none
   * is zero, so a caller holding 0 or a negative id cannot match any field here.
   */
  public static final int wbcf_verify_result_layout = 2131493351;
}
