package com.CyteVex.step;

/**
 * This class contain all link on xml files in the project
 * 
 * */
public final class R {
	public static final class attr {
		public static final int confirm_logout=0x7f01000c;
		public static final int extra_fields=0x7f010001;
		public static final int foreground_color=0x7f010012;
		public static final int horizontal_alignment=0x7f010016;
		public static final int is_cropped=0x7f010011;
		public static final int login_text=0x7f01000e;
		public static final int logout_text=0x7f01000f;
		public static final int multi_select=0x7f010007;
		public static final int radius_in_meters=0x7f010008;
		public static final int results_limit=0x7f010009;
		public static final int search_text=0x7f01000a;
		public static final int show_search_box=0x7f01000b;
		public static final int auxiliary_view_position=0x7f010015;
		public static final int buttonBarButtonStyle=0x7f010018;
		public static final int buttonBarStyle=0x7f010017;
		public static final int style=0x7f010014;
		public static final int object_id=0x7f010013;
		public static final int preset_size=0x7f010010;
		public static final int done_button_text=0x7f010004;
		public static final int title_bar_background=0x7f010005;
		public static final int done_button_background=0x7f010006;
		public static final int title_text=0x7f010003;
		public static final int show_title_bar=0x7f010002;
		public static final int show_pictures=0x7f010000;
		public static final int fetch_user_info=0x7f01000d;
	}
	public static final class color {
        public static final int com_facebook_blue = 2131099650;
        public static final int com_facebook_picker_search_bar_background = 2131099648;
        public static final int com_facebook_picker_search_bar_text = 2131099649;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 2131099651;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131099652;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131099653;
        public static final int com_facebook_loginview_text_color = 2131099654;
        public static final int com_facebook_likeview_text_color = 2131099655;
        public static final int com_facebook_likebutton_text_color = 2131099656;
        public static final int com_facebook_likeboxcountview_border_color = 2131099657;
        public static final int com_facebook_likeboxcountview_text_color = 2131099658;
        
        /**The color of element*/
        public static final int vk_color = 2131099659;
        
        public static final int vk_grey_color = 2131099660;
        
        public static final int vk_white = 2131099661;
        public static final int vk_smoke_white = 2131099662;
        public static final int vk_light_color = 2131099663;
        
        public static final int vk_clear = 2131099664;
        public static final int vk_black_pressed = 2131099665;
        public static final int vk_black = 2131099666;
        public static final int vk_share_blue_color = 2131099667;
        public static final int vk_share_gray_line = 2131099668;
        public static final int vk_share_top_blue_color = 2131099669;
        public static final int vk_share_link_title_color = 2131099670;
        public static final int vk_share_link_color = 2131099671;
        
        public static final int grey = 2131099673;
        public static final int black_overlay = 2131099672;
		
	}
	public static final class dimen {
        public static final int com_facebook_likeboxcountview_border_width = 2131034134;
        public static final int com_facebook_likeboxcountview_border_radius = 2131034133;
        public static final int com_facebook_likeboxcountview_text_padding = 2131034136;
        public static final int com_facebook_likeboxcountview_text_size = 2131034135;
        public static final int com_facebook_likeboxcountview_caret_height = 2131034132;
        public static final int com_facebook_likeboxcountview_caret_width = 2131034131;
        public static final int com_facebook_picker_place_image_size = 2131034112;
        public static final int com_facebook_picker_divider_width = 2131034113;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131034114;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131034115;
        
        public static final int com_facebook_loginview_padding_left = 2131034116;
        public static final int com_facebook_loginview_padding_right = 2131034117;
        public static final int com_facebook_loginview_padding_top = 2131034118;
        public static final int com_facebook_loginview_padding_bottom = 2131034119;
        public static final int com_facebook_loginview_compound_drawable_padding = 2131034120;
        public static final int com_facebook_likebutton_text_size = 2131034130;
        public static final int com_facebook_loginview_text_size = 2131034121;
        public static final int com_facebook_likebutton_compound_drawable_padding = 2131034129;
        public static final int com_facebook_likeview_text_size = 2131034122;
        public static final int com_facebook_likebutton_padding_bottom = 2131034128;
        public static final int com_facebook_likeview_edge_padding = 2131034123;
        public static final int com_facebook_likeview_internal_padding = 2131034124;
        public static final int com_facebook_likebutton_padding_right = 2131034126;
        public static final int com_facebook_likebutton_padding_top = 2131034127;
        public static final int com_facebook_likebutton_padding_left = 2131034125;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131034137;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131034138;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131034139;
        public static final int com_facebook_tooltip_horizontal_padding = 2131034140;
        
        /** The size of element */
        public static final int vk_share_dialog_padding = 2131034141;
        
        /**The size of element */
        public static final int vk_share_settings_button_min_height = 2131034143;
        
        /**The size of element */
        public static final int vk_share_top_line_margin = 2131034145;
        
        /**The size of element */
        public static final int vk_share_top_panel_height = 2131034144;
        
        /**The size of element */
        public static final int vk_share_top_image_margin = 2131034146;
        
        /**The size of element */
        public static final int vk_share_dialog_padding_top = 2131034142;
        
        /**The size of element */
        public static final int vk_share_top_title_margin = 2131034147;
        
        /**The size of element */
        public static final int vk_share_top_button_padding_left = 2131034148;
        
        /**The size of element */
        public static final int vk_share_top_button_padding_right = 2131034149;
        
        /**The size of element */
        public static final int vk_share_send_button_margin = 2131034150;
        
        /**The size of element */
        public static final int vk_share_send_text_size = 2131034151;
        
        /**The size of element */
        public static final int vk_share_title_text_size = 2131034152;
        
        /**The size of element */
        public static final int vk_share_title_link_title_size = 2131034153;
        
        /**The size of element */
        public static final int vk_share_title_link_host_size = 2131034154;
        
        /**The size of element */
        public static final int vk_share_text_size = 2131034155;
        
        /**The size of element */
        public static final int vk_share_link_top_margin = 2131034156;
        
        public static final int imagePostSize = 2131034161;
        
        public static final int textInfoLvlvSiza = 2131034159;
        public static final int textViewSize = 2131034160;
        
        public static final int txtNameStepUserStartActivityStep = 2131034164;
        
        public static final int txtNameStepUserStartActivityCounterStep = 2131034165;
        public static final int txtNameData = 2131034166;
        public static final int txtNameAmountDataHistoryText = 2131034167;
        
        public static final int margin = 2131034163;
        public static final int textNameUser = 2131034162;
        public static final int textview_size = 2131034168;

        public static final int activity_vertical_margin = 2131034158;
        public static final int activity_horizontal_margin = 2131034157;

		
	}
	public static final class drawable {

		public static final int com_facebook_tooltip_black_bottomnub = 2130837551;
		public static final int com_facebook_tooltip_black_topnub = 2130837552;
		public static final int com_facebook_tooltip_black_xout = 2130837553;
		public static final int com_facebook_tooltip_black_background = 2130837550;
		public static final int com_facebook_tooltip_blue_bottomnub = 2130837555;
		public static final int com_facebook_tooltip_blue_topnub = 2130837556;
		public static final int com_facebook_tooltip_blue_xout = 2130837557;
		public static final int com_facebook_tooltip_blue_background = 2130837554;
		public static final int com_facebook_picker_top_button = 2130837545;
		public static final int com_facebook_top_background = 2130837558;
		public static final int com_facebook_top_button = 2130837559;
		public static final int com_facebook_place_default_icon = 2130837546;
		public static final int com_facebook_profile_picture_blank_portrait = 2130837548;
		public static final int com_facebook_picker_list_pressed = 2130837540;
		public static final int com_facebook_picker_list_focused = 2130837538;
		public static final int com_facebook_picker_list_longpressed = 2130837539;
		public static final int com_facebook_profile_default_icon = 2130837547;
		public static final int com_facebook_picker_list_selector = 2130837541;
		public static final int com_facebook_picker_list_selector_background_transition = 2130837542;
		public static final int com_facebook_picker_magnifier = 2130837544;
		public static final int com_facebook_picker_list_selector_disabled = 2130837543;
		public static final int achieve_colizei = 2130837504; 
		public static final int achieve_distance = 2130837505;
		public static final int achieve_gepard = 2130837506;
		public static final int achieve_run_man_two = 2130837508;
		public static final int achieve_run_man = 2130837507;
		public static final int facebook_account_background = 2130837564;
		public static final int ic_ab_app = 2130837565;
		public static final int ic_ab_done = 2130837566;
		public static final int ic_action_add_person = 2130837567;
		public static final int ic_action_refresh = 2130837568;
		public static final int ic_launcher = 2130837569;
		public static final int next = 2130837573;
		public static final int facebook = 2130837563;
		public static final int vk_account_background = 2130837580;
		public static final int vk = 2130837579;
		public static final int com_facebook_button_check_off = 2130837519;
		public static final int com_facebook_button_check = 2130837518;
		public static final int com_facebook_button_check_on = 2130837520;
		public static final int com_facebook_button_blue_pressed = 2130837517;
		public static final int com_facebook_button_blue_focused = 2130837515;
		public static final int com_facebook_button_grey_focused = 2130837521;
		public static final int com_facebook_button_grey_pressed = 2130837523;
		public static final int com_facebook_button_like_icon_selected = 2130837528;
		public static final int com_facebook_button_like_icon = 2130837527;
		public static final int com_facebook_button_blue = 2130837514;
		public static final int com_facebook_button_blue_normal = 2130837516;
		public static final int com_facebook_button_grey_normal = 2130837522;
		public static final int com_facebook_button_like = 2130837524;
		public static final int com_facebook_button_like_pressed = 2130837529;
		public static final int com_facebook_button_like_selected = 2130837530;
		public static final int com_facebook_button_like_background_selected = 2130837526;
		public static final int com_facebook_button_like_background = 2130837525;
		public static final int com_facebook_close = 2130837531;
		public static final int com_facebook_inverse_icon = 2130837532;
		public static final int com_facebook_list_section_header_background = 2130837534;
		public static final int com_facebook_list_divider = 2130837533;
		public static final int com_facebook_loginbutton_silver = 2130837535;
		public static final int com_facebook_picker_item_background = 2130837537;
		public static final int com_facebook_profile_picture_blank_square = 2130837549;
		public static final int com_facebook_logo = 2130837536;
		public static final int com_facebook_usersettingsfragment_background_gradient = 2130837560;
		public static final int distance_icon_activity = 2130837562;
		public static final int speed_icon_activity = 2130837575;
		public static final int step_icon_activity = 2130837576;
		public static final int time_icon_activity = 2130837577;
		public static final int background_activity = 2130837511;
		public static final int background_for_dialog = 2130837512;
		public static final int image_post_achieve = 2130837571;
		public static final int image_post = 2130837570;
		public static final int share = 2130837574;
		public static final int vk_for_button = 2130837582;
		public static final int vk_clear_shape = 2130837581;
		public static final int vk_gray_transparent_shape = 2130837583;
		public static final int vk_share_send_button_background = 2130837584;
		
		public static final int man = 2130837572;
		public static final int disable_button = 2130837561;
		public static final int african_drum = 2130837509;
        public static final int african_drum_after = 2130837510;
        public static final int button = 2130837513;
        
        public static final int visible_button_crevice = 2130837578;
        
		public static final int com_facebook_picker_default_separator_color = 2130837585;
		
		
        
	}
	public static final class id {
		public static final int picker_subtitle = 2130968605;
		public static final int large = 2130968578;
		public static final int box_count = 2130968581;
		public static final int com_facebook_picker_title = 2130968597;
		public static final int com_facebook_picker_image = 2130968595;
		public static final int com_facebook_picker_done_button = 2130968601;
		public static final int com_facebook_picker_divider = 2130968602;
		public static final int com_facebook_tooltip_bubble_view_text_body = 2130968611;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 2130968609;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2130968612;
		public static final int com_facebook_picker_search_text = 2130968607;
		public static final int com_facebook_search_bar_view = 2130968606;
		public static final int com_facebook_body_frame = 2130968608;
		public static final int com_facebook_button_xout = 2130968610;
		public static final int textView1 = 2130968589;
		public static final int com_facebook_picker_list_view = 2130968590;
		public static final int com_facebook_picker_activity_circle = 2130968591;
		public static final int com_facebook_login_activity_progress_bar = 2130968592;
		public static final int com_facebook_picker_row_activity_circle = 2130968593;
		public static final int com_facebook_picker_checkbox = 2130968594;
		public static final int center = 2130968585;
		public static final int right = 2130968587;
		public static final int left = 2130968586;
		public static final int com_facebook_picker_checkbox_stub = 2130968598;
		public static final int com_facebook_usersettingsfragment_logo_image = 2130968613;
		public static final int com_facebook_usersettingsfragment_login_button = 2130968615;
		public static final int com_facebook_picker_top_bar = 2130968600;
		public static final int com_facebook_picker_profile_pic_stub = 2130968596;
		public static final int com_facebook_picker_title_bar = 2130968604;
		public static final int com_facebook_picker_list_section_header = 2130968599;
		public static final int com_facebook_picker_title_bar_stub = 2130968603;
		public static final int bottom = 2130968582;
		public static final int top = 2130968584;
		public static final int standard = 2130968579;
		public static final int button = 2130968580;
		public static final int normal = 2130968577;
		public static final int small = 2130968576;
		public static final int inline = 2130968583;
		public static final int com_facebook_usersettingsfragment_profile_name = 2130968614;
		
		public static final int changeAccountVK = 2130968588;
		public static final int linearLayout2 = 2130968695;
		public static final int btnDialogUpdateFacedookUser = 2130968625;
		public static final int btnDialogUpdateVkUser = 2130968624;
		public static final int updateUser = 2130968623;
		public static final int btnOk = 2130968622;
		public static final int editTxt_username = 2130968620;
		public static final int editTxt_height = 2130968621;
		public static final int cancelDeleteUserHistory = 2130968617;
		public static final int deleteUserHistory = 2130968618;
		public static final int linearAddUser = 2130968619;
		public static final int tempIdRelative = 2130968626;
		public static final int txtGeneralCountStepHistory = 2130968616;
		public static final int previewHistory = 2130968627;
		public static final int deleteStateHistory = 2130968628;
		public static final int selectSortingHistoryEditText = 2130968629;
		public static final int linearLayout1 = 2130968630;
		public static final int cancelSelectSortingHistory = 2130968631;
		public static final int selectSortingHistoryButtonOk = 2130968632;
		public static final int txtDialogUniversal = 2130968633;
		public static final int btnYes = 2130968634;
		public static final int cancelUpdateUser = 2130968637;
		public static final int editTextUpdateUser = 2130968635;
		public static final int editTextUpdateUserHeigth = 2130968636;
		public static final int updateUserData = 2130968638;
		public static final int message = 2130968639;
		
		public static final int relativTemp = 2130968640;
		public static final int textViewForPostVk = 2130968641;
		public static final int imageViewforPostVk = 2130968642;
		public static final int mainLayout = 2130968645;
		public static final int imageBrums1 = 2130968646;
		public static final int imageBrums2 = 2130968647;
		public static final int imageBrums3 = 2130968648;
		public static final int imageBrums4 = 2130968649;
		public static final int imageBrums5 = 2130968650;
		public static final int textLvl = 2130968651;
		public static final int textTime = 2130968652;
		public static final int btnDialogPost = 2130968644;
		public static final int btnDialogPostCancel = 2130968643;
		
		public static final int lvHistory = 2130968654;
		public static final int authButton = 2130968653;
		public static final int liner = 2130968656;
		public static final int txtGeneralTimeHistory = 2130968657;
		public static final int txtGeneralDistanceHistory = 2130968658;
		public static final int txtGeneralCaloriesHistory = 2130968659;
		public static final int amountOfDataHistoryActivity = 2130968655;
		
		public static final int scrollPreview = 2130968660;
		public static final int txtPreviewTitle = 2130968661;
		public static final int txtStepsReview = 2130968662;
		public static final int txtCountStepReview = 2130968663;
		public static final int txtCalories = 2130968664;
		public static final int txtCountCalories = 2130968665;
		public static final int txtSpeedReview = 2130968666;
		public static final int txtCountSpeedReview = 2130968667;
		public static final int txtTimeReview = 2130968668;
		public static final int txtCountTimeReview = 2130968669;
		public static final int txtDistanceReview = 2130968670;
		public static final int txtCountDistanceReview = 2130968671;
		public static final int txtCountStepMinuteReview = 2130968673;
		public static final int txtStepMinuteReview = 2130968672;
		public static final int txtDateBeginReview = 2130968674;
		public static final int txtCountDateBeginReview = 2130968675;
		public static final int txtDateEndReview = 2130968676;
		public static final int txtCountDateEndReview = 2130968677;
		
		
		public static final int saveTextView = 2130968684;
		public static final int startTextView = 2130968683;
		public static final int historyTextView = 2130968685;
			
		
		public static final int linearLayout6 = 2130968680;
		public static final int linearLayout7 = 2130968688;
		public static final int tableRow1 = 2130968687;
		public static final int txtSteps = 2130968701;
		public static final int txtCountSteps = 2130968702;
		public static final int txtTime = 2130968699;
		public static final int txtTimeChronometr = 2130968698;
		public static final int txtSpeed = 2130968697;
		public static final int txtCountSpeed = 2130968696;
		public static final int tableRow2 = 2130968694;
		public static final int txtStepOnMinute = 2130968692;
		public static final int txtCounteStepOnMinute = 2130968693;
		public static final int linearLayout3 = 2130968691;
		public static final int linearLayout4 = 2130968700;
		public static final int txtDistance = 2130968689;
		public static final int txtCountDistance = 2130968690;
		
		public static final int tableLayoutStep = 2130968686;
		public static final int imageFacebookHistory = 2130968679;
		public static final int imageVKHistory = 2130968678;
		public static final int txtNameStep = 2130968681;
		
		public static final int textView2 = 2130968709;
		public static final int textHistoryStep = 2130968707;
		public static final int imageShape = 2130968704;
		public static final int imageFacebook = 2130968705;
		public static final int imageVK = 2130968706;
		public static final int txtDateUserHistory = 2130968708;
		public static final int txtStepUserHistory = 2130968710;
		public static final int name_user_history = 2130968711;
		public static final int list_users_select = 2130968712;
		public static final int progressBar = 2130968714;
		public static final int captcha_container = 2130968713;
		public static final int captchaAnswer = 2130968716;
		public static final int topBarLayout = 2130968717;
		public static final int sendButtonLayout = 2130968718;
		public static final int sendButton = 2130968720;
		public static final int sendProgress = 2130968719;
		public static final int postContentLayout = 2130968721;
		public static final int shareText = 2130968722;
		public static final int imagesScrollView = 2130968723;
		public static final int imagesContainer = 2130968724;
		public static final int attachmentLinkLayout = 2130968725;
		public static final int linkTitle = 2130968726;
		public static final int linkHost = 2130968727;
		public static final int postSettingsLayout = 2130968728;
		public static final int textViewMenu = 2130968703;
		public static final int imageView = 2130968715;
		
		
		public static final int btnStepActivityStop = 2130968682;
		public static final int user = 2130968729;
		public static final int refresh = 2130968730;
		public static final int sortingHistory = 2130968731;
		public static final int oneDay = 2130968732;
		public static final int week = 2130968733;
		public static final int month = 2130968734;
		public static final int year = 2130968735;
		public static final int selectYouDate = 2130968736;
		
	}
	public static final class layout {
		public static final int com_facebook_picker_activity_circle_row = 2130903043;
		public static final int com_facebook_picker_checkbox = 2130903044;
		
		public static final int change_vk_activity = 2130903040;
		public static final int com_facebook_friendpickerfragment = 2130903041;
		public static final int com_facebook_login_activity_layout = 2130903042;
		public static final int com_facebook_picker_list_row = 2130903046;
		public static final int com_facebook_picker_list_section_header = 2130903047;
		public static final int com_facebook_picker_image = 2130903045;
		public static final int com_facebook_picker_search_box = 2130903048;
		public static final int com_facebook_picker_title_bar = 2130903049;
		public static final int com_facebook_placepickerfragment_list_row = 2130903052;
		public static final int com_facebook_picker_title_bar_stub = 2130903050;
		public static final int com_facebook_placepickerfragment = 2130903051;
		public static final int com_facebook_search_bar_layout = 2130903053;
		public static final int com_facebook_tooltip_bubble = 2130903054;
		public static final int com_facebook_usersettingsfragment = 2130903055;
		public static final int user_start_activity = 2130903071;
		public static final int facebook_activity = 2130903065;
		
		public static final int history_user_list = 2130903066;
		public static final int step_user_activity = 2130903068;
		public static final int user_history_list = 2130903070;
		public static final int user_history_activity_list = 2130903069;
		public static final int more_about_history_activity = 2130903067;
		
		public static final int delete_history_user = 2130903056;
		
		public static final int dialog_add_new_user = 2130903057;
		public static final int dialog_edit_user = 2130903058;
		public static final int dialog_universal = 2130903061;
		public static final int dialog_selected_item = 2130903059;
		public static final int dialog_update_user = 2130903062;
		public static final int dialog_vk_post = 2130903063;
		public static final int dialog_soting_history = 2130903060;
		
		public static final int easter_egg = 2130903064;
		
		public static final int vk_captcha_dialog = 2130903072;
		
		public static final int vk_share_dialog = 2130903073;

	}
	public static final class menu {
		public static final int menu_start_activity = 2131296256;
		public static final int sorting_menu = 2131296257;
	}
	public static final class string {
        public static final int com_facebook_internet_permission_error_title = 2131165204;
        public static final int com_facebook_requesterror_web_login = 2131165206;
        public static final int com_facebook_nearby = 2131165202;
        public static final int com_facebook_requesterror_relogin = 2131165207;
        public static final int com_facebook_requesterror_permissions = 2131165210;
        public static final int com_facebook_internet_permission_error_message = 2131165205;
        public static final int com_facebook_like_button_liked = 2131165186;
        public static final int com_facebook_loginview_log_out_action = 2131165191;
        public static final int com_facebook_requesterror_reconnect = 2131165209;
        public static final int com_facebook_requesterror_password_changed = 2131165208;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131165196;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131165199;
        public static final int com_facebook_picker_done_button_text = 2131165200;
        public static final int com_facebook_logo_content_description = 2131165193;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131165195;
        public static final int com_facebook_loginview_log_in_button = 2131165188;
        public static final int com_facebook_loading = 2131165203;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131165194;
        public static final int com_facebook_tooltip_default = 2131165211;
        public static final int com_facebook_choose_friends = 2131165201;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131165190;
        public static final int com_facebook_loginview_cancel_action = 2131165192;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131165184;
        public static final int com_facebook_like_button_not_liked = 2131165185;
        public static final int com_facebook_loginview_logged_in_as = 2131165189;
        public static final int com_facebook_loginview_log_out_button = 2131165187;
        public static final int com_facebook_placepicker_subtitle_format = 2131165197;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131165198;
        
    public static final int vk_enter_captcha_text = 2131165212;
    public static final int vk_retry = 2131165213;
    
    public static final int vk_send = 2131165214;

    public static final int vk_share = 2131165215;
    
    public static final int vk_new_message_text = 2131165216;
    public static final int vk_new_post_settings = 2131165217;
		
		public static final int app_name = 2131165218;
		public static final int action_settings = 2131165219;
		public static final int user_data = 2131165220;
		public static final int begin = 2131165221;
		public static final int history = 2131165222;
		public static final int developers = 2131165223;
		public static final int exit = 2131165224;
		public static final int edit = 2131165225;
		public static final int delete = 2131165226;
		public static final int ok = 2131165228;
		public static final int cancel = 2131165229;
		public static final int update = 2131165227;
		public static final int preview = 2131165230;
		public static final int add = 2131165231;
		public static final int please_add_user = 2131165232;
		public static final int fill_all_fields = 2131165233;
		public static final int you_name = 2131165234;
		public static final int you_height = 2131165235;
		public static final int name = 2131165236;
		public static final int steps = 2131165237;
		public static final int step = 2131165238;
		public static final int speed = 2131165239;
		public static final int time = 2131165240;
		public static final int step_minute = 2131165241;
		public static final int step_count_minute = 2131165242;
		public static final int user = 2131165243;
		public static final int date_begin = 2131165244;
		public static final int date_end = 2131165245;
		public static final int start = 2131165246;
		public static final int stop = 2131165247;
		public static final int save = 2131165248;
		public static final int people = 2131165249;
		public static final int test_start = 2131165250;
		public static final int speedInKmH = 2131165251;
		public static final int m = 2131165253;
		public static final int KmH = 2131165252;
		public static final int zero = 2131165254;
		public static final int distance = 2131165255;
		public static final int dialog_select_item_user = 2131165256;
		public static final int delete_record = 2131165257;
		public static final int dialog_select_item = 2131165258;
		public static final int dialog_update_user = 2131165259;
		public static final int textFor = 2131165262;
		public static final int textPer = 2131165263;
		
		public static final int amountOfData = 2131165261;
		public static final int calories = 2131165260;
		public static final int selectSortingDialog = 2131165264;
		public static final int facebook_app_id = 2131165265;
		public static final int dialog_universal = 2131165266;
		public static final int dialog_connect = 2131165267;
		public static final int dialog_post = 2131165268;
		
    public static final int reset_user = 2131165269;
		
	public static final int changeAccountVK = 2131165270;
	public static final int changeAccountFacebook = 2131165271;
		
		
    public static final int vk = 2131165272;
    public static final int facebook = 2131165273;
    
    public static final int dialog_text_post = 2131165274;
    
    public static final int image_for_post_vk = 2131165275;
    public static final int vkontakte = 2131165276;
    
    public static final int id_vk_user = 2131165277;
		
    public static final int url_cytevex = 2131165279;
    
		public static final int admob_publisher_id = 2131165278;
		
    public static final int weekMenu = 2131165281;
    public static final int monthMenu = 2131165282;
    public static final int allTime = 2131165283;
    public static final int today = 2131165280;
    
    public static final int youData = 2131165284;
    
    public static final int drumsImage = 2131165285;
    
    public static final int refresh = 2131165286;
    public static final int refresh_info_text = 2131165287;

	}
	public static final class style {
		public static final int com_facebook_loginview_default_style = 2131230720;
		public static final int com_facebook_loginview_silver_style = 2131230721;
		public static final int tooltip_bubble_text = 2131230722;
		public static final int AlertDialog = 2131230723;
		public static final int button = 2131230724;
		public static final int AppBaseTheme = 2131230725;
		public static final int AppTheme = 2131230726;
		public static final int FullscreenTheme = 2131230727;
		public static final int ButtonBar = 2131230728;
		public static final int ButtonBarButton = 2131230729;
		public static final int FullscreenActionBarStyle = 2131230730;
		public static final int YourApplicationTheme = 2131230731;
	}
	public static final class styleable {
		public static final int com_facebook_picker_fragment_title_text = 3;
		public static final int com_facebook_picker_fragment_done_button_text = 4;
		public static final int com_facebook_picker_fragment_show_pictures = 0;
		public static final int com_facebook_picker_fragment_extra_fields = 1;
		public static final int com_facebook_picker_fragment_show_title_bar = 2;
		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
		public static final int com_facebook_place_picker_fragment_results_limit = 1;
		public static final int com_facebook_place_picker_fragment_search_text = 2;
		public static final int com_facebook_place_picker_fragment_show_search_box = 3;
		public static final int com_facebook_friend_picker_fragment_multi_select = 0;
		public static final int com_facebook_picker_fragment_title_bar_background = 5;
		public static final int com_facebook_picker_fragment_done_button_background = 6;
		public static final int com_facebook_login_view_confirm_logout = 0;
		public static final int com_facebook_login_view_fetch_user_info = 1;
		public static final int com_facebook_login_view_login_text = 2;
		public static final int com_facebook_login_view_logout_text = 3;
		public static final int com_facebook_profile_picture_view_is_cropped = 1;
		public static final int com_facebook_profile_picture_view_preset_size = 0;
		public static final int com_facebook_like_view_foreground_color = 0;
		public static final int com_facebook_like_view_style = 2;
		public static final int com_facebook_like_view_auxiliary_view_position = 3;
		public static final int com_facebook_like_view_horizontal_alignment = 4;
		public static final int com_facebook_like_view_object_id = 1;
		public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
		public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
		public static final int[] com_facebook_profile_picture_view = {2130771984, 2130771985};
		public static final int[] com_facebook_picker_fragment = {2130771968, 2130771969, 2130771970, 2130771971,
				2130771972, 2130771973, 2130771974};
		public static final int[] com_facebook_place_picker_fragment = {2130771976, 2130771977, 2130771978, 2130771979};
		public static final int[] com_facebook_friend_picker_fragment = {2130771975};
		public static final int[] com_facebook_login_view = {2130771980, 2130771981, 2130771982, 2130771983};
		public static final int[] com_facebook_like_view = {2130771986, 2130771987, 2130771988, 2130771989, 2130771990};
		public static final int[] ButtonBarContainerTheme = {2130771991, 2130771992};
	}
}
