package com.sollalor.file.selector;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131099693;
    public static int colorAccent = 2131099715;
    public static int colorPrimary = 2131099719;
    public static int colorPrimaryDark = 2131099720;
    public static int green = 2131099792;
    public static int ic_launcher_background = 2131099795;
    public static int red = 2131100461;
    public static int white = 2131100480;

    private color() {}
  }
  public static final class dimen {
    public static int activity_horizontal_margin = 2131166025;
    public static int activity_vertical_margin = 2131166026;
    public static int appbar_padding = 2131166027;
    public static int appbar_padding_top = 2131166028;
    public static int fab_margin = 2131166129;

    private dimen() {}
  }
  public static final class drawable {
    public static int baseline_auto_delete_24 = 2131230852;
    public static int baseline_refresh_24 = 2131230855;
    public static int bg_btn_home_client = 2131230865;
    public static int bg_btn_home_client_shape = 2131230866;
    public static int bg_btn_home_share_now = 2131230867;
    public static int bg_btn_home_share_now_shape = 2131230868;
    public static int bg_btn_select_to_share = 2131230870;
    public static int bg_edit_name = 2131230879;
    public static int bg_im_add_image = 2131230884;
    public static int bg_request_file = 2131230889;
    public static int checkbox = 2131230913;
    public static int checkbox_selector = 2131230914;
    public static int checkboxselected = 2131230915;
    public static int group_1642 = 2131231050;
    public static int group_3309 = 2131231052;
    public static int ic_apk_file = 2131231057;
    public static int ic_audio_file = 2131231062;
    public static int ic_back_screen = 2131231067;
    public static int ic_close_transfer = 2131231093;
    public static int ic_document_file = 2131231106;
    public static int ic_done = 2131231108;
    public static int ic_file_photo = 2131231130;
    public static int ic_folder = 2131231132;
    public static int ic_home = 2131231153;
    public static int ic_home_menu = 2131231154;
    public static int ic_image_file = 2131231156;
    public static int ic_launcher_background = 2131231160;
    public static int ic_launcher_foreground = 2131231161;
    public static int ic_pause = 2131231187;
    public static int ic_pause_transfer = 2131231188;
    public static int ic_play = 2131231196;
    public static int ic_play_transfer = 2131231199;
    public static int ic_receive = 2131231209;
    public static int ic_resend = 2131231215;
    public static int ic_select_file = 2131231222;
    public static int ic_send = 2131231223;
    public static int ic_settings_feedback = 2131231225;
    public static int ic_settings_language = 2131231226;
    public static int ic_settings_policy = 2131231227;
    public static int ic_settings_profile = 2131231228;
    public static int ic_settings_rate = 2131231229;
    public static int ic_viideo_file = 2131231263;
    public static int ic_zip_file = 2131231269;
    public static int im_add_image = 2131231270;
    public static int im_btn_history = 2131231274;
    public static int im_btn_share_now = 2131231275;
    public static int im_client_empty = 2131231276;
    public static int im_folder_empty = 2131231279;
    public static int im_history_empty = 2131231280;
    public static int im_home_client = 2131231281;
    public static int im_profile = 2131231282;
    public static int im_title = 2131231285;

    private drawable() {}
  }
  public static final class id {
    public static int btn_clients = 2131361949;
    public static int btn_history = 2131361953;
    public static int btn_select_to_share = 2131361964;
    public static int btn_share_now = 2131361965;
    public static int cb_select = 2131361998;
    public static int cb_select_all = 2131361999;
    public static int constraintLayout = 2131362026;
    public static int ic_back_screen = 2131362228;
    public static int ic_file = 2131362238;
    public static int ic_home_menu = 2131362249;
    public static int layout_select_info = 2131362326;
    public static int ll_ad_top = 2131362342;
    public static int ll_bottom_file_select = 2131362350;
    public static int ll_bottom_home = 2131362351;
    public static int ll_client_to_send = 2131362354;
    public static int ll_content = 2131362355;
    public static int ll_empty = 2131362362;
    public static int ll_loading = 2131362366;
    public static int ll_middle_home = 2131362367;
    public static int ll_top_file_select = 2131362372;
    public static int ll_top_home = 2131362373;
    public static int ll_view_content = 2131362375;
    public static int loadingText = 2131362383;
    public static int pb_loading = 2131362514;
    public static int pg_storage_volume = 2131362518;
    public static int rcv_file = 2131362554;
    public static int rcv_path = 2131362557;
    public static int section_label = 2131362599;
    public static int swipe_refresh = 2131362654;
    public static int tabs = 2131362656;
    public static int tv_file_des = 2131362742;
    public static int tv_file_name = 2131362744;
    public static int tv_file_stt = 2131362747;
    public static int tv_info = 2131362751;
    public static int tv_internal_storage = 2131362753;
    public static int tv_loading = 2131362756;
    public static int tv_number_file_select = 2131362766;
    public static int tv_path_name = 2131362770;
    public static int tv_refresh = 2131362774;
    public static int tv_size_file_select = 2131362786;
    public static int tv_tip = 2131362790;
    public static int view_pager = 2131362823;

    private id() {}
  }
  public static final class layout {
    public static int activity_file_select = 2131558436;
    public static int activity_home = 2131558438;
    public static int dialog_loading = 2131558477;
    public static int fragment_file_select = 2131558507;
    public static int fragment_folder = 2131558508;
    public static int fragment_grid = 2131558509;
    public static int item_view_file = 2131558535;
    public static int item_view_file_transfer = 2131558536;
    public static int item_view_grid = 2131558537;
    public static int item_view_path = 2131558539;
    public static int layout_bottom_sheet_dialog_select_client = 2131558544;
    public static int layout_loading = 2131558551;

    private layout() {}
  }
  public static final class mipmap {
    public static int ic_launcher = 2131689472;
    public static int ic_launcher_foreground = 2131689473;
    public static int ic_launcher_round = 2131689474;

    private mipmap() {}
  }
  public static final class string {
    public static int accept = 2131886136;
    public static int ad = 2131886139;
    public static int app_name = 2131886154;
    public static int choose_clients = 2131886205;
    public static int comfim = 2131886209;
    public static int comfim_cancel = 2131886210;
    public static int comfim_remove_all_contract = 2131886211;
    public static int customize_your_profile_for_a_personalized_experience_when_connecting_with_other_devices = 2131886247;
    public static int decline = 2131886250;
    public static int des_gm = 2131886253;
    public static int des_p_o = 2131886254;
    public static int display_name = 2131886255;
    public static int ensure_both_devices_are_connected_to_the_same_wifi_network_if_you_do_not_see_the_target_device_try_turning_your_wifi_off_and_then_back_on = 2131886266;
    public static int enter_your_device_name = 2131886273;
    public static int file_picker = 2131886345;
    public static int file_transfer = 2131886346;
    public static int gm = 2131886359;
    public static int history = 2131886371;
    public static int imv_status = 2131886382;
    public static int imv_status_off = 2131886383;
    public static int internal_storage = 2131886387;
    public static int loading = 2131886394;
    public static int m30 = 2131886396;
    public static int manager_client = 2131886414;
    public static int no_devices_have_been_connected = 2131886529;
    public static int no_files_found = 2131886530;
    public static int no_one_found = 2131886531;
    public static int op = 2131886550;
    public static int pause_from = 2131886565;
    public static int pause_to = 2131886566;
    public static int people = 2131886567;
    public static int profile = 2131886577;
    public static int receiving_sending_files = 2131886581;
    public static int resume_from = 2131886589;
    public static int resume_to = 2131886590;
    public static int save = 2131886598;
    public static int send = 2131886610;
    public static int service_running = 2131886611;
    public static int share_now = 2131886618;
    public static int sure = 2131886632;
    public static int tab_archive = 2131886635;
    public static int tab_audio = 2131886636;
    public static int tab_document = 2131886637;
    public static int tab_folder = 2131886638;
    public static int tab_photo = 2131886639;
    public static int tab_video = 2131886642;
    public static int tap_change_picture_to_select_a_new_photo_from_your_library_and_edit_your_name_press_save_to_apply_changes = 2131886645;
    public static int title_activity_file_select = 2131886654;
    public static int transfer_details = 2131886659;
    public static int update = 2131886673;
    public static int user_no_online = 2131886677;
    public static int your_file_transfer_history_will_appear_on_this_page = 2131886692;

    private string() {}
  }
  public static final class style {
    public static int Base_Theme_Comtaymayfiletransfer = 2131951705;
    public static int Theme_Comtaymayfiletransfer = 2131952253;
    public static int Theme_Comtaymayfiletransfer_AppBarOverlay = 2131952254;
    public static int Theme_Comtaymayfiletransfer_NoActionBar = 2131952255;
    public static int Theme_Comtaymayfiletransfer_PopupOverlay = 2131952256;

    private style() {}
  }
  public static final class xml {
    public static int backup_rules = 2132082688;
    public static int data_extraction_rules = 2132082690;
    public static int provider_paths = 2132082695;

    private xml() {}
  }
}
