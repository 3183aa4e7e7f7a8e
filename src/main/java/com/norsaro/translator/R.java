package com.norsaro.translator;

/** @noinspection ALL*/
public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int enter_fade_out = 2130771996;

        public static int enter_fade_out_fly_up = 2130771997;

        public static int exit_fade_in = 2130771998;

        public static int exit_fade_in_fly_down = 2130771999;
    }

    public static final class color {
        private color() {
        }

        public static int bg_ai_anim = 2131034145;

        public static int bg_long_press = 2131034146;

        public static int black = 2131034147;

        public static int bottom_nav_color = 2131034150;

        public static int bottom_nav_unselected_item_color = 2131034151;

        public static int bottom_nav_unselected_item_color_in_day_theme = 2131034152;

        public static int card_background = 2131034167;

        public static int card_color = 2131034168;

        public static int colorDefault = 2131034173;

        public static int colorPressed = 2131034174;

        public static int colorSelected = 2131034175;

        public static int color_red = 2131034176;

        public static int custom_progress_color = 2131034189;

        public static int day_theme_dark_color = 2131034190;

        public static int day_theme_light_color = 2131034191;

        public static int dictionary_background = 2131034230;

        public static int gnt_ad_green = 2131034239;

        public static int gnt_black = 2131034240;

        public static int gnt_blue = 2131034241;

        public static int gnt_bluee = 2131034242;

        public static int gnt_gray = 2131034243;

        public static int gnt_green = 2131034244;

        public static int gnt_outline = 2131034245;

        public static int gnt_red = 2131034246;

        public static int gnt_test_background_color = 2131034247;

        public static int gnt_test_background_color_2 = 2131034248;

        public static int gnt_white = 2131034249;

        public static int icon_color = 2131034253;

        public static int light_red = 2131034254;

        public static int my_color = 2131034909;

        public static int night_theme_dark_color = 2131034910;

        public static int night_theme_light_color = 2131034911;

        public static int ocr_translation_activity_card_color = 2131034914;

        public static int orange = 2131034915;

        public static int purple_200 = 2131034924;

        public static int purple_500 = 2131034925;

        public static int purple_700 = 2131034926;

        public static int selected_bottom_nav_item_night = 2131034933;

        public static int selected_item_text_color_in_day_theme = 2131034934;

        public static int selected_item_text_color_in_night_theme = 2131034935;

        public static int teal_200 = 2131034943;

        public static int teal_700 = 2131034944;

        public static int transparent = 2131034947;

        public static int transparent_white_95 = 2131034948;

        public static int unselected_item_text_color_in_day_theme = 2131034949;

        public static int unselected_item_text_color_in_night_theme = 2131034950;

        public static int unselected_tab_item_ocr_fragment = 2131034951;

        public static int white = 2131034954;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131099729;

        public static int activity_vertical_margin = 2131099730;

        public static int gnt_ad_indicator_bar_height = 2131099802;

        public static int gnt_ad_indicator_bottom_margin = 2131099803;

        public static int gnt_ad_indicator_height = 2131099804;

        public static int gnt_ad_indicator_text_size = 2131099805;

        public static int gnt_ad_indicator_top_margin = 2131099806;

        public static int gnt_ad_indicator_width = 2131099807;

        public static int gnt_default_margin = 2131099808;

        public static int gnt_media_view_weight = 2131099809;

        public static int gnt_medium_cta_button_height = 2131099810;

        public static int gnt_medium_template_bottom_weight = 2131099811;

        public static int gnt_medium_template_top_weight = 2131099812;

        public static int gnt_no_margin = 2131099813;

        public static int gnt_no_size = 2131099814;

        public static int gnt_small_cta_button_height = 2131099815;

        public static int gnt_small_margin = 2131099816;

        public static int gnt_text_row_weight = 2131099817;

        public static int gnt_text_size_large = 2131099818;

        public static int gnt_text_size_small = 2131099819;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int accessibility_1 = 2131165334;

        public static int accessibility_2 = 2131165335;

        public static int ad_circle_background = 2131165336;

        public static int adicon = 2131165339;

        public static int afrika = 2131165343;

        public static int albania = 2131165344;

        public static int app_icon = 2131165345;

        public static int armenia = 2131165346;

        public static int azerbaijan = 2131165349;

        public static int backbtn = 2131165350;

        public static int bangladesh = 2131165351;

        public static int basque_country = 2131165352;

        public static int belarus = 2131165353;

        public static int belarus_flag = 2131165354;

        public static int bengali = 2131165355;

        public static int border_background_banner = 2131165356;

        public static int bulgaria = 2131165365;

        public static int button_selector = 2131165366;

        public static int camera_primary = 2131165367;

        public static int capsule_shape = 2131165368;

        public static int catalan = 2131165369;

        public static int catalan_language_flag = 2131165370;

        public static int chat_background_right = 2131165371;

        public static int china = 2131165372;

        public static int china_flag = 2131165373;

        public static int clear_text = 2131165374;

        public static int conversation = 2131165394;

        public static int conversation_copy = 2131165395;

        public static int conversation_full = 2131165396;

        public static int conversation_left = 2131165397;

        public static int conversation_right = 2131165398;

        public static int copy = 2131165399;

        public static int crotia = 2131165403;

        public static int custom_bg_shape = 2131165404;

        public static int custom_bottom_nav_background_right = 2131165405;

        public static int custom_btn_splash = 2131165406;

        public static int custom_language_background = 2131165407;

        public static int custom_rounded_shape = 2131165408;

        public static int custom_shadow = 2131165409;

        public static int czech = 2131165410;

        public static int denmark = 2131165411;

        public static int deny_button_selector = 2131165412;

        public static int dialog_recycler_bg_gradient = 2131165418;

        public static int dialog_recycler_rounded_bg = 2131165419;

        public static int dictionary = 2131165420;

        public static int dictionary_response_background = 2131165421;

        public static int dictionary_search_bar = 2131165422;

        public static int dictionary_search_icon = 2131165423;

        public static int dictionory_srch = 2131165424;

        public static int disable_button = 2131165425;

        public static int double_arrow = 2131165426;

        public static int download_icon = 2131165427;

        public static int dragableicon = 2131165428;

        public static int drawer = 2131165429;

        public static int drawer_arrow = 2131165430;

        public static int dutch_flag = 2131165431;

        public static int england_flag = 2131165432;

        public static int esperanto = 2131165433;

        public static int esperanto_flag = 2131165434;

        public static int estonia_flag = 2131165435;

        public static int ethopia = 2131165436;

        public static int filipino_flag = 2131165437;

        public static int finland_flag = 2131165438;

        public static int flip_arrow = 2131165439;

        public static int floating_cross_btn = 2131165440;

        public static int floating_full_btn = 2131165441;

        public static int france_flag = 2131165442;

        public static int full_screen = 2131165443;

        public static int gallery_camera = 2131165444;

        public static int georgia_flag = 2131165445;

        public static int german = 2131165446;

        public static int germany_flag = 2131165447;

        public static int gnt_outline_shape = 2131165448;

        public static int gnt_rounded_corners_shape = 2131165449;

        public static int greek_flag = 2131165452;

        public static int group_122 = 2131165453;

        public static int group_128 = 2131165454;

        public static int group_129 = 2131165455;

        public static int group_129__1_ = 2131165456;

        public static int group_130 = 2131165457;

        public static int group_188 = 2131165458;

        public static int group_194 = 2131165459;

        public static int group_197 = 2131165460;

        public static int group_198 = 2131165461;

        public static int group_201 = 2131165462;

        public static int group_203 = 2131165463;

        public static int group_2085662837 = 2131165464;

        public static int group_209 = 2131165465;

        public static int group_222 = 2131165466;

        public static int group_223 = 2131165467;

        public static int group_229 = 2131165468;

        public static int group_230 = 2131165469;

        public static int group_231 = 2131165470;

        public static int group_231__1_ = 2131165471;

        public static int group_232 = 2131165472;

        public static int group_242 = 2131165473;

        public static int group_29 = 2131165474;

        public static int group_31 = 2131165475;

        public static int group_8 = 2131165476;

        public static int group_8879 = 2131165477;

        public static int group_8879__1_ = 2131165478;

        public static int group_8879__2_ = 2131165479;

        public static int group_8879__3_ = 2131165480;

        public static int group_8879__4_ = 2131165481;

        public static int group_8879__5_ = 2131165482;

        public static int group_8881 = 2131165483;

        public static int group_8882 = 2131165484;

        public static int group_8886 = 2131165485;

        public static int group_8913 = 2131165486;

        public static int group_8917 = 2131165487;

        public static int group_8961 = 2131165488;

        public static int group_8972 = 2131165489;

        public static int group_9027__1_ = 2131165490;

        public static int group_9028 = 2131165491;

        public static int group_9029 = 2131165492;

        public static int group_9031 = 2131165493;

        public static int hamburger = 2131165494;

        public static int hamburger_icon = 2131165495;

        public static int hatian_language_flag = 2131165496;

        public static int hebrew_israel_flag = 2131165497;

        public static int hungary = 2131165498;

        public static int hungary_flag = 2131165499;

        public static int ic_baseline_arrow_drop_down_24 = 2131165501;

        public static int ic_baseline_arrow_drop_down_blue_24 = 2131165502;

        public static int ic_baseline_arrow_drop_up_24 = 2131165503;

        public static int ic_baseline_camera_alt_24 = 2131165504;

        public static int ic_baseline_cancel_24 = 2131165505;

        public static int ic_baseline_close_fullscreen_24 = 2131165506;

        public static int ic_baseline_compare_arrows_24 = 2131165507;

        public static int ic_baseline_content_copy_24 = 2131165508;

        public static int ic_baseline_done_24 = 2131165509;

        public static int ic_baseline_download_done_24 = 2131165510;

        public static int ic_baseline_image_24 = 2131165511;

        public static int ic_baseline_image_purple_24 = 2131165512;

        public static int ic_baseline_search_24 = 2131165513;

        public static int ic_baseline_share_24 = 2131165514;

        public static int ic_baseline_volume_up_24 = 2131165515;

        public static int ic_dashboard_black_24dp = 2131165524;

        public static int ic_home_black_24dp = 2131165525;

        public static int ic_launcher_background = 2131165527;

        public static int ic_launcher_foreground = 2131165528;

        public static int ic_menu = 2131165532;

        public static int ic_notifications_black_24dp = 2131165537;

        public static int ic_outline_image_24 = 2131165538;

        public static int ic_rectangle = 2131165539;

        public static int ic_save = 2131165540;

        public static int iceland = 2131165542;

        public static int icon1 = 2131165543;

        public static int icon2 = 2131165544;

        public static int icon3 = 2131165545;

        public static int icon4 = 2131165546;

        public static int icon5 = 2131165547;

        public static int icon6 = 2131165548;

        public static int img_1 = 2131165549;

        public static int india_flag = 2131165551;

        public static int indonesia_flag = 2131165552;

        public static int invert_languages_icon = 2131165553;

        public static int iran = 2131165554;

        public static int iran_flag = 2131165555;

        public static int ireland_flag = 2131165556;

        public static int italy = 2131165557;

        public static int item_background = 2131165558;

        public static int item_bottom_nav = 2131165559;

        public static int japan = 2131165560;

        public static int japan_flag = 2131165561;

        public static int kenya_flag_swahili_language = 2131165562;

        public static int korea_flag = 2131165563;

        public static int language_select_rv_bg = 2131165564;

        public static int latvia_flag = 2131165565;

        public static int left_chat_background = 2131165566;

        public static int lithuania_flag = 2131165567;

        public static int macedonia_flag = 2131165579;

        public static int maginifying_glass = 2131165580;

        public static int magnifier = 2131165581;

        public static int malay_flag = 2131165582;

        public static int malta_flag = 2131165583;

        public static int mic_bg_gradient = 2131165594;

        public static int microphone = 2131165595;

        public static int microphone_white = 2131165596;

        public static int mike = 2131165597;

        public static int mike_gray = 2131165598;

        public static int mike_purple = 2131165599;

        public static int mike_white = 2131165600;

        public static int new_ui_app_icon = 2131165639;

        public static int new_ui_custom_dialog_cartoon = 2131165640;

        public static int new_ui_custom_exit_img = 2131165641;

        public static int new_ui_custom_toggle_button = 2131165642;

        public static int new_ui_dictionay_icon = 2131165643;

        public static int new_ui_exit_button_pressed = 2131165644;

        public static int new_ui_exit_dialog_yes_btn_bg = 2131165645;

        public static int new_ui_floating_btn_bg = 2131165646;

        public static int new_ui_lan_swap_icon = 2131165647;

        public static int new_ui_moveable_icon = 2131165648;

        public static int new_ui_ocr_icon = 2131165649;

        public static int new_ui_ocr_screen_camera_icon = 2131165650;

        public static int new_ui_ocr_screen_gallery_icon = 2131165651;

        public static int new_ui_one_time_button_arrow = 2131165652;

        public static int new_ui_one_time_floating_button_arrow = 2131165653;

        public static int new_ui_recycler_back_arrow_icon = 2131165654;

        public static int new_ui_recycler_search_icon = 2131165655;

        public static int new_ui_rounded_button = 2131165656;

        public static int new_ui_rounded_button_pressed = 2131165657;

        public static int new_ui_srrowss_icon = 2131165658;

        public static int new_ui_translate_icon = 2131165659;

        public static int new_ui_translate_screen_copy_icon = 2131165660;

        public static int new_ui_translate_screen_dropdown_arrow_icon = 2131165661;

        public static int new_ui_translate_screen_grey_speaker_icon = 2131165662;

        public static int new_ui_translate_screen_left_chat_icon = 2131165663;

        public static int new_ui_translate_screen_mic_icon = 2131165664;

        public static int new_ui_translate_screen_right_chat_icon = 2131165665;

        public static int new_ui_translate_screen_share_icon = 2131165666;

        public static int new_ui_translate_screen_speaker_icon = 2131165667;

        public static int new_ui_voice_icon = 2131165668;

        public static int norway_flag = 2131165669;

        public static int oberlay_bg_border = 2131165683;

        public static int ocr = 2131165684;

        public static int ocr_loading_background = 2131165685;

        public static int ocr_purple = 2131165686;

        public static int ocr_translation_activity_card_background = 2131165687;

        public static int ocr_white = 2131165688;

        public static int onboarding_btn_border_bg = 2131165691;

        public static int onboarding_btn_next_bg = 2131165692;

        public static int one_time_splash_icon = 2131165693;

        public static int outline_camera_alt_24 = 2131165694;

        public static int overlay_bg_btn = 2131165695;

        public static int overlay_bg_shape = 2131165696;

        public static int overlay_screen_bg = 2131165697;

        public static int pakistan = 2131165698;

        public static int pakistani_flag = 2131165699;

        public static int poland_flag = 2131165700;

        public static int polygon_3 = 2131165701;

        public static int pop_menu_voice_screen_layout = 2131165702;

        public static int portugal_flag = 2131165703;

        public static int pre_splash_screen = 2131165704;

        public static int privacy_policy = 2131165705;

        public static int rectangle_204__1_ = 2131165706;

        public static int recycler_item_bg_rounded = 2131165707;

        public static int right_chat_background = 2131165708;

        public static int romanian_flag = 2131165709;

        public static int rotate_anim = 2131165710;

        public static int round_close_fullscreen_24 = 2131165711;

        public static int rounded_button_background = 2131165712;

        public static int russia = 2131165713;

        public static int sample_list_item = 2131165714;

        public static int saudi_arab = 2131165715;

        public static int saudi_arabia = 2131165716;

        public static int scale = 2131165717;

        public static int search = 2131165718;

        public static int search_icon_dictionary = 2131165719;

        public static int search_view_background = 2131165720;

        public static int seeengh = 2131165721;

        public static int seeengh_right = 2131165722;

        public static int shadow = 2131165723;

        public static int share = 2131165724;

        public static int share_icon = 2131165725;

        public static int share_purple = 2131165726;

        public static int share_with_friends = 2131165727;

        public static int single_arrow_widget = 2131165728;

        public static int slovak_flag = 2131165729;

        public static int slovakia_flag = 2131165730;

        public static int slovenia_flag = 2131165731;

        public static int spanish_flag = 2131165732;

        public static int speaker = 2131165733;

        public static int speaker_gray = 2131165734;

        public static int speaker_stop = 2131165735;

        public static int splash_bg = 2131165736;

        public static int splash_screen_icon = 2131165737;

        public static int splash_svg = 2131165738;

        public static int stop = 2131165740;

        public static int swap_arrow = 2131165741;

        public static int sweden_flag = 2131165742;

        public static int tamil_flag = 2131165743;

        public static int testing_ad_bg = 2131165745;

        public static int text = 2131165746;

        public static int thailand = 2131165747;

        public static int thailand_flag = 2131165748;

        public static int theme = 2131165749;

        public static int toggle_checked = 2131165750;

        public static int toggle_unchecked = 2131165751;

        public static int translate = 2131165754;

        public static int translate_header_icon = 2131165755;

        public static int translate_icon_white = 2131165756;

        public static int translate_menu_item = 2131165757;

        public static int translate_purple = 2131165758;

        public static int translate_selected_background = 2131165759;

        public static int translate_unselected_background = 2131165760;

        public static int translate_white = 2131165761;

        public static int transparent_background = 2131165762;

        public static int turkey = 2131165763;

        public static int turkey_flag = 2131165764;

        public static int ukraine_flag = 2131165765;

        public static int union = 2131165766;

        public static int user_guide = 2131165767;

        public static int vector = 2131165768;

        public static int vector_2 = 2131165769;

        public static int vector_3 = 2131165770;

        public static int vietnamese_flag = 2131165771;

        public static int welsh_flag = 2131165772;

        public static int widget = 2131165773;

        public static int widget_bg_shape = 2131165774;

        public static int widget_btn_off = 2131165775;

        public static int widget_btn_on = 2131165776;

        public static int widget_camera_icon = 2131165777;

        public static int widget_circular_gradient_cross_bg = 2131165778;

        public static int widget_cross_icon = 2131165779;

        public static int widget_dictionary_icon = 2131165780;

        public static int widget_lang_arrow = 2131165781;

        public static int widget_moveable_on = 2131165782;

        public static int widget_page_icon = 2131165783;

        public static int widget_permission_icon = 2131165784;

        public static int widget_setting_icon = 2131165785;

        public static int widget_tick = 2131165786;
    }

    public static final class font {
        private font() {
        }

        public static int cocogoose = 2131230720;

        public static int poppins_bold = 2131230721;

        public static int poppins_medium = 2131230722;

        public static int poppins_regular = 2131230723;
    }

    public static final class id {
        private id() {
        }

        public static int Chatting = 2131296260;

        public static int FullScreenContent = 2131296264;

        public static int Lang_Conv = 2131296266;

        public static int OCRCardView = 2131296269;

        public static int OCRFragment = 2131296270;

        public static int OCRIcon = 2131296271;

        public static int OCRTextView = 2131296272;

        public static int OCR_Translated_Text = 2131296273;

        public static int StopSpeaking = 2131296279;

        public static int TextTranslatecardView = 2131296282;

        public static int action_homeFragment_to_OCRFragment = 2131296330;

        public static int action_loginFragment_to_signupFragment = 2131296332;

        public static int action_signupFragment_to_loginFragment = 2131296338;

        public static int adContainer = 2131296342;

        public static int adLoadAnim = 2131296343;

        public static int adView = 2131296344;

        public static int adViewContainer = 2131296345;

        public static int ad_app_icon = 2131296346;

        public static int ad_body = 2131296347;

        public static int ad_call_to_action = 2131296348;

        public static int ad_headline = 2131296349;

        public static int ad_media = 2131296350;

        public static int ad_stars = 2131296351;

        public static int appCompatTextView = 2131296366;

        public static int autoCompleteTextView = 2131296372;

        public static int backButton = 2131296376;

        public static int bottomSheet = 2131296384;

        public static int btn = 2131296395;

        public static int btnAccept = 2131296396;

        public static int btnCancel = 2131296397;

        public static int btnOkToCancelLanguageSelectDialog = 2131296398;

        public static int cancelBtn = 2131296402;

        public static int card = 2131296404;

        public static int cardText = 2131296405;

        public static int cardViewContainer = 2131296406;

        public static int card_text = 2131296407;

        public static int card_view = 2131296408;

        public static int card_view1 = 2131296409;

        public static int card_view2 = 2131296410;

        public static int cardsContainer = 2131296411;

        public static int changeLanguageText = 2131296421;

        public static int change_app_language = 2131296422;

        public static int clearBtn = 2131296427;

        public static int clearTextBtn = 2131296428;

        public static int close_spotlight = 2131296433;

        public static int close_target = 2131296434;

        public static int container = 2131296443;

        public static int container6 = 2131296444;

        public static int containerId = 2131296445;

        public static int conversionFragment = 2131296450;

        public static int coordinatorLayout = 2131296452;

        public static int copyBtn = 2131296453;

        public static int copyMenuItem = 2131296454;

        public static int copy_content = 2131296455;

        public static int customOverlayCamera = 2131296468;

        public static int customOverlayCross = 2131296469;

        public static int customOverlayDictionary = 2131296470;

        public static int customOverlayPage = 2131296471;

        public static int customOverlaySettings = 2131296472;

        public static int customProgressBar = 2131296474;

        public static int customProgressbarText = 2131296475;

        public static int custom_text = 2131296476;

        public static int default_bg = 2131296485;

        public static int definition = 2131296486;

        public static int details_linear_layout = 2131296494;

        public static int dialogBackPressBtn = 2131296496;

        public static int dialogCrossBtn = 2131296497;

        public static int dialogImageView = 2131296498;

        public static int dialogSearchBtn = 2131296499;

        public static int dialog_search_container = 2131296501;

        public static int dictionaryCardView = 2131296502;

        public static int dictionaryContainer = 2131296503;

        public static int dictionaryFragment = 2131296504;

        public static int dictionaryIcon = 2131296505;

        public static int dictionaryTextView = 2131296506;

        public static int disableContainer = 2131296509;

        public static int displayOverOtherAppTick = 2131296515;

        public static int displayOverOtherAppWarning = 2131296516;

        public static int divider = 2131296517;

        public static int downloadIcon = 2131296518;

        public static int downloadIconInOCR = 2131296519;

        public static int downloadLanguageModelIcon = 2131296520;

        public static int drawerBtn = 2131296529;

        public static int dropdown_arrow = 2131296530;

        public static int duration = 2131296532;

        public static int editText_for_translation_text = 2131296538;

        public static int emailEditText = 2131296542;

        public static int example_dummy = 2131296549;

        public static int examples = 2131296550;

        public static int exitBtn = 2131296551;

        public static int exitMessage = 2131296552;

        public static int exit_drawer = 2131296554;

        public static int firstCardView = 2131296565;

        public static int floatingActionButtonBottom = 2131296574;

        public static int floatingActionButtonLeft = 2131296575;

        public static int floatingActionButtonRight = 2131296576;

        public static int floatingActionButtonTop = 2131296577;

        public static int frame_layout_native = 2131296580;

        public static int fullScreenMenuItem = 2131296582;

        public static int galleryContainer = 2131296584;

        public static int gallery_camera = 2131296585;

        public static int get_started_btn = 2131296586;

        public static int grant_permission_btn = 2131296591;

        public static int homeFragment = 2131296604;

        public static int horizontal_language_textview = 2131296606;

        public static int icon_ad = 2131296609;

        public static int imageView = 2131296616;

        public static int imageView2 = 2131296617;

        public static int imageView3 = 2131296618;

        public static int imageView4 = 2131296619;

        public static int imageView6 = 2131296620;

        public static int image_onboarding = 2131296621;

        public static int imgViewOCR = 2131296622;

        public static int l2 = 2131296636;

        public static int language1_text_view_in_home_fragment = 2131296638;

        public static int language2_Name_for_speak = 2131296639;

        public static int language2_text_view_in_home_fragment = 2131296640;

        public static int languageFlag = 2131296641;

        public static int languageName = 2131296642;

        public static int language_text_view = 2131296643;

        public static int language_text_view_code = 2131296644;

        public static int language_text_view_general = 2131296645;

        public static int language_text_view_simple = 2131296646;

        public static int language_text_view_speech = 2131296647;

        public static int languagesRecyclerView = 2131296648;

        public static int left_card = 2131296652;

        public static int left_chat_fab = 2131296653;

        public static int linearLayout = 2131296660;

        public static int linearLayout3 = 2131296661;

        public static int linearLayout4 = 2131296662;

        public static int loginButton = 2131296666;

        public static int loginFragment = 2131296667;

        public static int main_container = 2131296671;

        public static int material_progress_indicator = 2131296689;

        public static int messageText = 2131296699;

        public static int micContainer = 2131296700;

        public static int moreApps = 2131296709;

        public static int nativeAdViewContainer = 2131296735;

        public static int nativeBackground = 2131296736;

        public static int native_ad_view = 2131296737;

        public static int nav = 2131296739;

        public static int nextBtnOnboarding = 2131296752;

        public static int no_btn = 2131296755;

        public static int nothingFound = 2131296759;

        public static int ocrContainer = 2131296763;

        public static int overlayView = 2131296790;

        public static int overlay_container = 2131296791;

        public static int overlay_view = 2131296792;

        public static int parentLayout = 2131296797;

        public static int partOfSpeechDummy = 2131296801;

        public static int part_of_speech = 2131296802;

        public static int passwordEditText = 2131296803;

        public static int phonetic_of_searched_word = 2131296810;

        public static int privacy_policy = 2131296816;

        public static int progressBar = 2131296817;

        public static int progressText = 2131296818;

        public static int progress_bar = 2131296820;

        public static int pulseCountDown = 2131296825;

        public static int recyclerView = 2131296831;

        public static int recyclerView_chats = 2131296832;

        public static int recyclerview_dir = 2131296833;

        public static int recyclerview_files = 2131296834;

        public static int registerButton = 2131296835;

        public static int right_card = 2131296842;

        public static int right_chat_fab = 2131296843;

        public static int rl_loading_animation = 2131296847;

        public static int sample_bubble_v1 = 2131296851;

        public static int sample_bubble_v2 = 2131296852;

        public static int scroll_view = 2131296862;

        public static int search_view_on_dialog = 2131296873;

        public static int secondCardView = 2131296875;

        public static int share_app = 2131296879;

        public static int share_translation_text = 2131296880;

        public static int shimmerBackground = 2131296883;

        public static int shimmer_layout = 2131296884;

        public static int signupFragment = 2131296889;

        public static int singleItemDltMenuItem = 2131296891;

        public static int skipBtnOnboarding = 2131296892;

        public static int speakBtnInConversation = 2131296905;

        public static int speakBtnStopInConversation = 2131296906;

        public static int spoken_flag = 2131296910;

        public static int spoken_menu = 2131296911;

        public static int stopPeakBtn = 2131296927;

        public static int swap_languages_btn_in_home_fragment = 2131296932;

        public static int textContainer = 2131296949;

        public static int textView = 2131296955;

        public static int textView1 = 2131296956;

        public static int textView12 = 2131296957;

        public static int textView13 = 2131296958;

        public static int textView14 = 2131296959;

        public static int textView15 = 2131296960;

        public static int textView16 = 2131296961;

        public static int textView18 = 2131296962;

        public static int textView19 = 2131296963;

        public static int textView2 = 2131296964;

        public static int textView3 = 2131296965;

        public static int textView4 = 2131296966;

        public static int textView6 = 2131296967;

        public static int textView7 = 2131296968;

        public static int textView8 = 2131296969;

        public static int textView9 = 2131296970;

        public static int text_notifications = 2131296975;

        public static int text_onboarding_description = 2131296976;

        public static int text_onboarding_heading = 2131296977;

        public static int text_onboarding_title = 2131296978;

        public static int text_spoken = 2131296979;

        public static int text_translation = 2131296980;

        public static int textviewData = 2131296987;

        public static int textviewData2 = 2131296988;

        public static int thumbnail = 2131296989;

        public static int title = 2131296991;

        public static int translateIcon = 2131297009;

        public static int translateTextView = 2131297010;

        public static int translationCardView = 2131297011;

        public static int translationContainer = 2131297012;

        public static int translationLanguageFlag = 2131297013;

        public static int translation_text_view = 2131297014;

        public static int try_again_btn = 2131297016;

        public static int undoBtn = 2131297018;

        public static int user_consent = 2131297023;

        public static int usernameEditText = 2131297024;

        public static int versionName = 2131297025;

        public static int viewPager = 2131297028;

        public static int voiceCardView = 2131297037;

        public static int voiceCardViewClick = 2131297038;

        public static int voiceIcon = 2131297039;

        public static int voiceTextView = 2131297040;

        public static int volume_btn_card_view_2 = 2131297041;

        public static int widgetCardView = 2131297044;

        public static int widgetContainer = 2131297045;

        public static int widgetIcon = 2131297046;

        public static int widgetTextView = 2131297047;

        public static int widget_btn_off = 2131297048;

        public static int widget_btn_on = 2131297049;

        public static int wordPronounciationBtn = 2131297053;

        public static int word_searched = 2131297054;

        public static int yes_btn = 2131297061;
    }

    public static final class layout {
        private layout() {
        }

        public static int accessibility_service_layout = 2131492892;

        public static int activity_dictionary_screen = 2131492893;

        public static int activity_drawer_screen = 2131492894;

        public static int activity_enter_pin = 2131492895;

        public static int activity_language_select = 2131492896;

        public static int activity_main_menu_screen = 2131492897;

        public static int activity_ocrgallery = 2131492898;

        public static int activity_ocrtranslation_screen = 2131492899;

        public static int activity_on_boarding_language_screen = 2131492900;

        public static int activity_only_first_time_splash = 2131492901;

        public static int activity_splash_screen = 2131492902;

        public static int activity_test = 2131492903;

        public static int activity_text_transalator = 2131492904;

        public static int activity_user_concent_screen = 2131492905;

        public static int activity_voice_translation_screen = 2131492906;

        public static int activity_warning_and_guide_screen = 2131492907;

        public static int activity_widget_screen = 2131492908;

        public static int ad_behind_animation = 2131492909;

        public static int bottom_background = 2131492911;

        public static int bottom_sheet_layout = 2131492912;

        public static int bottom_sheet_user_consent = 2131492913;

        public static int chat_item_right = 2131492916;

        public static int choose_languages_first_dialog = 2131492917;

        public static int custom_card_overlay_screen = 2131492920;

        public static int custom_dialog_layout = 2131492922;

        public static int custom_dropdown_item = 2131492923;

        public static int custom_exit_dialog = 2131492924;

        public static int custom_horizontal_lan_view = 2131492925;

        public static int custom_language_dialog = 2131492926;

        public static int custom_layout = 2131492927;

        public static int custom_overlay_for_translation = 2131492928;

        public static int custom_overlay_screen_activity = 2131492929;

        public static int custom_progress_dialog = 2131492930;

        public static int custom_recycler_language_item = 2131492931;

        public static int dialog_recycler_view = 2131492947;

        public static int directory_sample = 2131492948;

        public static int display_over_other_app_layout = 2131492949;

        public static int files_sample = 2131492951;

        public static int fragment_bottom_sheet = 2131492952;

        public static int fragment_first_screen = 2131492953;

        public static int fragment_login = 2131492954;

        public static int fragment_notifications = 2131492955;

        public static int fragment_second_screen = 2131492956;

        public static int fragment_signup = 2131492957;

        public static int fragment_view_pager = 2131492958;

        public static int in_app_languange_dialog = 2131492961;

        public static int in_app_languange_dialog_one_time = 2131492962;

        public static int intro_screen_bottom_sheet = 2131492963;

        public static int item_card = 2131492964;

        public static int language_select_item_rv = 2131492965;

        public static int layout_target = 2131492966;

        public static int moveable_intro_screen = 2131492986;

        public static int native_advance = 2131493019;

        public static int native_small = 2131493020;

        public static int new_chat_item_left = 2131493021;

        public static int new_ui_custom_exit_dialog = 2131493022;

        public static int new_ui_delete_custom_dialog = 2131493023;

        public static int new_ui_grant_permission_layout = 2131493024;

        public static int overlay_layout_rv = 2131493032;

        public static int page_scanner_floating_btn = 2131493033;

        public static int receiver_message_item = 2131493034;

        public static int sample_bubble = 2131493035;

        public static int sample_language_chat_item = 2131493036;

        public static int sample_language_ocr_item = 2131493037;

        public static int scanner_custom_anim_layout = 2131493038;

        public static int sender_message_item = 2131493042;

        public static int shimmer_native_advance = 2131493044;

        public static int shimmer_native_small = 2131493045;

        public static int undo_custom_layout = 2131493047;
    }

    public static final class menu {
        private menu() {
        }

        public static int conversation_menu = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_round = 2131689473;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int live_voice_nav = 2131755008;

        public static int nav = 2131755009;
    }

    public static final class raw {
        private raw() {
        }

        public static int activate = 2131886080;

        public static int adsanimation = 2131886081;

        public static int danger_anim = 2131886082;

        public static int exit = 2131886083;

        public static int grant_permission_insifde = 2131886086;

        public static int guide_screen_1 = 2131886087;

        public static int my_words = 2131886089;

        public static int permission_screen = 2131886090;

        public static int scanner_anim = 2131886091;

        public static int service_screen = 2131886092;
    }

    public static final class string {
        private string() {
        }

        public static int Accessibilty_permission_text = 2131951616;

        public static int Camera = 2131951617;

        public static int CameraPermissionsMsg = 2131951618;

        public static int Cancel = 2131951619;

        public static int ChangeLanguage = 2131951620;

        public static int ChooseLanguageFirst = 2131951621;

        public static int ClearConversationMsg = 2131951622;

        public static int Conversation = 2131951623;

        public static int CopiedToClipboard = 2131951624;

        public static int Copy = 2131951625;

        public static int Dictionary = 2131951626;

        public static int DoYouWantToExit = 2131951627;

        public static int EnterTextToTranslate = 2131951628;

        public static int Exit = 2131951629;

        public static int FullScreen = 2131951630;

        public static int Gallery = 2131951631;

        public static int GettingText = 2131951632;

        public static int GrantPermissionsBtn = 2131951633;

        public static int Image = 2131951634;

        public static int LanguageTranslator = 2131951635;

        public static int No = 2131951636;

        public static int NoTextFoundToCopy = 2131951637;

        public static int NoTextToSpeak = 2131951638;

        public static int NoTranslationFoundToShare = 2131951639;

        public static int NotFound = 2131951640;

        public static int NotFoundMsg = 2131951641;

        public static int OCR = 2131951642;

        public static int OCRTranslation = 2131951643;

        public static int Ok = 2131951644;

        public static int PermissionsNotGranted = 2131951645;

        public static int PrivacyPolicy = 2131951646;

        public static int SearchWord = 2131951647;

        public static int Searching = 2131951648;

        public static int SelectAppLanguage = 2131951649;

        public static int SelectLanguage = 2131951650;

        public static int ShareWithFriends = 2131951651;

        public static int StoragePermissionsMsg = 2131951652;

        public static int Translate = 2131951653;

        public static int Translating = 2131951654;

        public static int Yes = 2131951655;

        public static int _8226_read_and_translate_text_on_your_device_screen = 2131951656;

        public static int accept = 2131951684;

        public static int app_id = 2131951686;

        public static int app_name = 2131951687;

        public static int app_title = 2131951688;

        public static int banner_ad_id = 2131951690;

        public static int by_enabling_accessibility_service_you_allow_us = 2131951697;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951711;

        public static int defaultt = 2131951741;

        public static int delete = 2131951742;

        public static int delete_these_messages = 2131951743;

        public static int field_are_empty = 2131951755;

        public static int gcm_defaultSenderId = 2131951756;

        public static int google_api_key = 2131951757;

        public static int google_app_id = 2131951758;

        public static int google_crash_reporting_api_key = 2131951759;

        public static int google_storage_bucket = 2131951760;

        public static int grant_access = 2131951761;

        public static int hello_blank_fragment = 2131951762;

        public static int home = 2131951764;

        public static int interstitial_ad_id = 2131951771;

        public static int later = 2131951773;

        public static int main_native_ad_id = 2131951790;

        public static int more_apps = 2131951813;

        public static int native_ad_id = 2131951876;

        public static int no_internet = 2131951883;

        public static int ooooppss_network_not_available = 2131951899;

        public static int please_try_to_turn_on_your_ninternet_connection = 2131951906;

        public static int project_id = 2131951908;

        public static int rate_us = 2131951911;

        public static int setting = 2131951925;

        public static int shareVia = 2131951926;

        public static int splash_interstitial_ad_id = 2131951929;

        public static int text = 2131951934;

        public static int translated_text_will_show_here = 2131951935;

        public static int translator = 2131951936;

        public static int try_again = 2131951937;

        public static int undetermined_language = 2131951938;

        public static int voice = 2131951939;

        public static int we_re_committed_to_provide_an_inclusive_experience_for_all_users_to_achieve_it_we_require_accessibility_service_permission = 2131951941;

        public static int widget = 2131951942;

        public static int yes_now = 2131951943;

        public static int your_privacy_matters_a_lot_no_personal_information_is_collected_stored_or_shared = 2131951944;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_Animal = 2132017227;

        public static int MyBottomSheetDialog = 2132017467;

        public static int SplashTheme = 2132017561;

        public static int Theme_LanguageTranslator = 2132017711;

        public static int Theme_Transparent = 2132017790;

        public static int Theme_overlay = 2132017791;

        public static int default_bubble_style = 2132018290;

        public static int default_close_bubble_style = 2132018291;

        public static int popupOverflowMenu = 2132018292;
    }

    public static final class xml {
        private xml() {
        }

        public static int accessibility_service_config = 2132148224;

        public static int backup_rules = 2132148225;

        public static int data_extraction_rules = 2132148226;

        public static int file_paths = 2132148227;
    }
}
