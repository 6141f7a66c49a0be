package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int blueOverlay = 0x7f050022;
        public static final int button_color = 0x7f05002d;
        public static final int chatItemBg = 0x7f050036;
        public static final int colorAccent = 0x7f050037;
        public static final int colorBgReply = 0x7f050038;
        public static final int colorCount = 0x7f050039;
        public static final int colorDeletedTranslucent = 0x7f05003a;
        public static final int colorGray = 0x7f05003b;
        public static final int colorMessageReceived = 0x7f05003c;
        public static final int colorMessageSent = 0x7f05003d;
        public static final int colorPrimary = 0x7f05003e;
        public static final int colorPrimaryDark = 0x7f05003f;
        public static final int colorPrimarySelected = 0x7f050040;
        public static final int colorPrimarySelectedLight = 0x7f050041;
        public static final int color_1 = 0x7f050042;
        public static final int color_10 = 0x7f050043;
        public static final int color_2 = 0x7f050044;
        public static final int color_3 = 0x7f050045;
        public static final int color_4 = 0x7f050046;
        public static final int color_5 = 0x7f050047;
        public static final int color_6 = 0x7f050048;
        public static final int color_7 = 0x7f050049;
        public static final int color_8 = 0x7f05004a;
        public static final int color_9 = 0x7f05004b;
        public static final int colorgreenlight = 0x7f05004c;
        public static final int line = 0x7f050090;
        public static final int messageBgColor = 0x7f0502ef;
        public static final int messageBgColorMessenger = 0x7f0502f0;
        public static final int nav_title = 0x7f050328;
        public static final int setting_gray_color = 0x7f05033e;
        public static final int textColor = 0x7f050346;
        public static final int textColorTitle = 0x7f050347;
        public static final int transparent = 0x7f05034a;
        public static final int white = 0x7f05034f;
        public static final int white_a = 0x7f050350;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0602e5;
        public static final int activity_vertical_margin = 0x7f0602e6;
        public static final int chat_bubble_bottom_margin = 0x7f0602ee;
        public static final int chat_bubble_left_margin = 0x7f0602ef;
        public static final int chat_bubble_top_margin = 0x7f0602f0;
        public static final int nav_header_vertical_spacing = 0x7f0605e1;

        private dimen() {}
    }

    public static final class drawable {
        public static final int background = 0x7f07007e;
        public static final int bg_circle = 0x7f07007f;
        public static final int bg_count = 0x7f070080;
        public static final int bg_deleted_media = 0x7f070081;
        public static final int bg_deleted_message = 0x7f070082;
        public static final int bg_play = 0x7f070083;
        public static final int bg_received_message = 0x7f070084;
        public static final int bg_reply = 0x7f070085;
        public static final int bg_sent_message = 0x7f070086;
        public static final int button_bg = 0x7f07008f;
        public static final int button_click = 0x7f070090;
        public static final int button_normal_a = 0x7f070091;
        public static final int chat_item_bg = 0x7f070093;
        public static final int chat_message_bg = 0x7f070094;
        public static final int circle_bg = 0x7f070095;
        public static final int curve_design = 0x7f0700a9;
        public static final int custom_trake = 0x7f0700aa;
        public static final int dchat = 0x7f0700ab;
        public static final int dilog_bg = 0x7f0700b1;
        public static final int edit_image_bg = 0x7f0700b2;
        public static final int editor = 0x7f0700b3;
        public static final int edittext_bg = 0x7f0700b4;
        public static final int ic_arrow_back = 0x7f0701b3;
        public static final int ic_arrow_right = 0x7f0701b5;
        public static final int ic_audio_primary = 0x7f0701b6;
        public static final int ic_back = 0x7f0701b7;
        public static final int ic_cam = 0x7f0701bf;
        public static final int ic_cancel = 0x7f0701c0;
        public static final int ic_chat = 0x7f0701c1;
        public static final int ic_check = 0x7f0701c2;
        public static final int ic_circle_play = 0x7f0701c3;
        public static final int ic_clear = 0x7f0701c4;
        public static final int ic_copy = 0x7f0701c8;
        public static final int ic_delete = 0x7f0701c9;
        public static final int ic_delete_menu = 0x7f0701ca;
        public static final int ic_delete_white = 0x7f0701cb;
        public static final int ic_doc_a_104861 = 0x7f0701cc;
        public static final int ic_documents = 0x7f0701cd;
        public static final int ic_duplicate = 0x7f0701ce;
        public static final int ic_emoji = 0x7f0701cf;
        public static final int ic_emoji_text = 0x7f0701d0;
        public static final int ic_folder_icon = 0x7f0701d1;
        public static final int ic_hide_data = 0x7f0701d2;
        public static final int ic_iimages = 0x7f0701d3;
        public static final int ic_kit = 0x7f0701d5;
        public static final int ic_language = 0x7f0701d6;
        public static final int ic_launcher_background = 0x7f0701d7;
        public static final int ic_link = 0x7f0701d8;
        public static final int ic_menu_black_24dp = 0x7f0701dc;
        public static final int ic_music = 0x7f0701e1;
        public static final int ic_music_note_black_24dp = 0x7f0701e2;
        public static final int ic_next = 0x7f0701e3;
        public static final int ic_not_found = 0x7f0701e4;
        public static final int ic_notification = 0x7f0701e5;
        public static final int ic_notification1 = 0x7f0701e6;
        public static final int ic_pause = 0x7f0701e7;
        public static final int ic_pdf_104818 = 0x7f0701e8;
        public static final int ic_play = 0x7f0701e9;
        public static final int ic_plus = 0x7f0701ea;
        public static final int ic_privacy = 0x7f0701eb;
        public static final int ic_rate = 0x7f0701ec;
        public static final int ic_refresh = 0x7f0701ed;
        public static final int ic_remove_ads = 0x7f0701ee;
        public static final int ic_save = 0x7f0701ef;
        public static final int ic_send = 0x7f0701f1;
        public static final int ic_settings_black_24dp = 0x7f0701f2;
        public static final int ic_share = 0x7f0701f3;
        public static final int ic_shield_icon = 0x7f0701f4;
        public static final int ic_status = 0x7f0701f5;
        public static final int ic_text = 0x7f0701f6;
        public static final int ic_textsms_black_24dp = 0x7f0701f7;
        public static final int ic_user = 0x7f0701f8;
        public static final int ic_video = 0x7f0701f9;
        public static final int ic_voice = 0x7f0701fa;
        public static final int ic_voice_primary = 0x7f0701fb;
        public static final int ic_whatsapp_mini = 0x7f0701fc;
        public static final int icon = 0x7f0701fd;
        public static final int launch_screen = 0x7f0701ff;
        public static final int play = 0x7f070257;
        public static final int profile = 0x7f070258;
        public static final int setting_panel_hide = 0x7f070259;
        public static final int stylish = 0x7f07025a;
        public static final int switch_custom = 0x7f07025b;
        public static final int tab_bg_selected = 0x7f07025c;
        public static final int tab_bg_selector = 0x7f07025d;
        public static final int tab_bg_unselected = 0x7f07025e;
        public static final int theme_bg = 0x7f070260;
        public static final int title_bg = 0x7f070261;
        public static final int top_banner = 0x7f070264;
        public static final int zipper = 0x7f070273;

        private drawable() {}
    }

    public static final class font {
        public static final int alexbrush = 0x7f080000;

        private font() {}
    }

    public static final class id {
        public static final int FullAdsLayout = 0x7f09001b;
        public static final int action_settings = 0x7f09009e;
        public static final int ad = 0x7f0900a2;
        public static final int adView = 0x7f0900a3;
        public static final int ad_advertiser = 0x7f0900a4;
        public static final int ad_app_icon = 0x7f0900a5;
        public static final int ad_body = 0x7f0900a6;
        public static final int ad_call_to_action = 0x7f0900a7;
        public static final int ad_free = 0x7f0900a8;
        public static final int ad_headline = 0x7f0900a9;
        public static final int ad_price = 0x7f0900ab;
        public static final int ad_stars = 0x7f0900ac;
        public static final int ad_store = 0x7f0900ad;
        public static final int ad_view_container = 0x7f0900ae;
        public static final int allow = 0x7f0900b6;
        public static final int appCompatImageView = 0x7f0900bd;
        public static final int appbar = 0x7f0900be;
        public static final int back = 0x7f0900c6;
        public static final int body = 0x7f0900cf;
        public static final int bottom_button = 0x7f0900d1;
        public static final int bottom_lay = 0x7f0900d2;
        public static final int buttonPermission = 0x7f0900de;
        public static final int cancel = 0x7f0900e1;
        public static final int ccp = 0x7f0900e6;
        public static final int center_lay = 0x7f0900eb;
        public static final int clearMessages = 0x7f0900f6;
        public static final int constraintLayout = 0x7f090100;
        public static final int container = 0x7f090101;
        public static final int convert = 0x7f090107;
        public static final int copy = 0x7f090109;
        public static final int date = 0x7f090117;
        public static final int delete = 0x7f09011d;
        public static final int direct_chat = 0x7f090128;
        public static final int direct_icon = 0x7f090129;
        public static final int done = 0x7f09012f;
        public static final int drawer_layout = 0x7f090138;
        public static final int ed_emoji = 0x7f09013f;
        public static final int ed_msg = 0x7f090140;
        public static final int ed_number = 0x7f090141;
        public static final int ed_text = 0x7f090142;
        public static final int edit_lay = 0x7f090145;
        public static final int emoji = 0x7f09014a;
        public static final int emoji_icon = 0x7f09014b;
        public static final int etReply = 0x7f090154;
        public static final int first_letter = 0x7f09015e;
        public static final int head = 0x7f090179;
        public static final int icon = 0x7f090183;
        public static final int icon_storage = 0x7f090186;
        public static final int image = 0x7f09018a;
        public static final int imageViewUser = 0x7f09018b;
        public static final int imageView_thumbnail = 0x7f09018d;
        public static final int ivBack = 0x7f09019a;
        public static final int ivMedia = 0x7f09019b;
        public static final int ivPlay = 0x7f09019c;
        public static final int ivProfile = 0x7f09019d;
        public static final int ivReply = 0x7f09019e;
        public static final int langauge = 0x7f0901a2;
        public static final int language_group = 0x7f0901a3;
        public static final int layoutAudio = 0x7f0901a5;
        public static final int layoutDocuments = 0x7f0901a6;
        public static final int layoutGalleryDuplication = 0x7f0901a7;
        public static final int layoutHideData = 0x7f0901a8;
        public static final int layoutImages = 0x7f0901a9;
        public static final int layoutNotification = 0x7f0901aa;
        public static final int layoutStatus = 0x7f0901ab;
        public static final int layoutVideos = 0x7f0901ac;
        public static final int layoutVoiceNote = 0x7f0901ad;
        public static final int length = 0x7f0901b2;
        public static final int mainLayout = 0x7f0901c0;
        public static final int main_content = 0x7f0901c1;
        public static final int media_controller = 0x7f0901f3;
        public static final int message = 0x7f0901f5;
        public static final int music_icon = 0x7f090217;
        public static final int music_layout = 0x7f090218;
        public static final int my_template = 0x7f090219;
        public static final int name = 0x7f09021a;
        public static final int native_ad = 0x7f09021b;
        public static final int native_bottom = 0x7f09021d;
        public static final int nav_audio = 0x7f09021e;
        public static final int nav_documents = 0x7f090220;
        public static final int nav_exit = 0x7f090221;
        public static final int nav_images = 0x7f090223;
        public static final int nav_message = 0x7f090224;
        public static final int nav_privacy = 0x7f090225;
        public static final int nav_rate = 0x7f090226;
        public static final int nav_share = 0x7f090227;
        public static final int nav_status = 0x7f090228;
        public static final int nav_videos = 0x7f090229;
        public static final int nav_view = 0x7f09022a;
        public static final int nav_voice = 0x7f09022b;
        public static final int next = 0x7f090236;
        public static final int no = 0x7f090237;
        public static final int not_found_layout = 0x7f09023d;
        public static final int notification = 0x7f09023e;
        public static final int notification_access = 0x7f09023f;
        public static final int open_drawer = 0x7f09024b;
        public static final int play_item = 0x7f090269;
        public static final int price = 0x7f09026f;
        public static final int profile_pic = 0x7f090271;
        public static final int progress = 0x7f090272;
        public static final int re_post = 0x7f090278;
        public static final int recyclerView = 0x7f09027a;
        public static final int recycler_view = 0x7f09027c;
        public static final int refresh = 0x7f09027d;
        public static final int remove_ads = 0x7f09027e;
        public static final int remove_view = 0x7f09027f;
        public static final int result = 0x7f090281;
        public static final int rlText = 0x7f090289;
        public static final int root = 0x7f09028c;
        public static final int save = 0x7f090291;
        public static final int section_label = 0x7f0902ad;
        public static final int select_la = 0x7f0902b0;
        public static final int send = 0x7f0902b3;
        public static final int send_business = 0x7f0902b4;
        public static final int share = 0x7f0902b5;
        public static final int small = 0x7f0902c2;
        public static final int smart_tool = 0x7f0902c3;
        public static final int speedDial = 0x7f0902cb;
        public static final int spin_kit = 0x7f0902cc;
        public static final int storage_access = 0x7f0902df;
        public static final int stylish = 0x7f0902e1;
        public static final int stylish_icon = 0x7f0902e2;
        public static final int switchAudioBackup = 0x7f0902e6;
        public static final int switchDocumentsBackup = 0x7f0902e7;
        public static final int switchGalleryDuplication = 0x7f0902e8;
        public static final int switchHideData = 0x7f0902e9;
        public static final int switchImagesBackup = 0x7f0902ea;
        public static final int switchStatusBackUp = 0x7f0902eb;
        public static final int switchVideosBackup = 0x7f0902ec;
        public static final int switchVoiceNotesBackup = 0x7f0902ed;
        public static final int tabs = 0x7f0902ef;
        public static final int text = 0x7f0902fd;
        public static final int text2 = 0x7f0902fe;
        public static final int textView = 0x7f090304;
        public static final int textViewContent = 0x7f090305;
        public static final int textViewDetailContent = 0x7f090306;
        public static final int textViewHistory = 0x7f090307;
        public static final int textViewTime = 0x7f090308;
        public static final int textViewTitle = 0x7f090309;
        public static final int timer = 0x7f09031a;
        public static final int title = 0x7f09031b;
        public static final int toolbar = 0x7f090320;
        public static final int toolbar_top = 0x7f090321;
        public static final int top = 0x7f090322;
        public static final int top_banner = 0x7f090324;
        public static final int top_bar = 0x7f090325;
        public static final int tvCount = 0x7f090334;
        public static final int tvDuration = 0x7f090335;
        public static final int tvSender = 0x7f090336;
        public static final int tvTime = 0x7f090337;
        public static final int unifiedNativeAd = 0x7f090339;
        public static final int video = 0x7f09033f;
        public static final int videoView = 0x7f090340;
        public static final int video_layout = 0x7f090341;
        public static final int view = 0x7f090342;
        public static final int viewBack = 0x7f090343;
        public static final int viewDelete = 0x7f090344;
        public static final int viewReply = 0x7f090345;
        public static final int viewSelected = 0x7f090346;
        public static final int voice_image = 0x7f09034f;
        public static final int whatsapp = 0x7f090351;
        public static final int yes = 0x7f09035b;

        private id() {}
    }

    public static final class layout {
        public static final int activity_business_fragment = 0x7f0c001c;
        public static final int activity_chat = 0x7f0c001d;
        public static final int activity_chat_fragment = 0x7f0c001e;
        public static final int activity_chat_main_fragment = 0x7f0c001f;
        public static final int activity_direct = 0x7f0c0020;
        public static final int activity_emoji = 0x7f0c0021;
        public static final int activity_emoji_list = 0x7f0c0022;
        public static final int activity_image_preview = 0x7f0c0023;
        public static final int activity_kit = 0x7f0c0024;
        public static final int activity_main_screen = 0x7f0c0025;
        public static final int activity_media_list = 0x7f0c0026;
        public static final int activity_notification_permission = 0x7f0c0027;
        public static final int activity_permission = 0x7f0c0028;
        public static final int activity_remove_ads = 0x7f0c0029;
        public static final int activity_setting = 0x7f0c002a;
        public static final int activity_splash = 0x7f0c002b;
        public static final int activity_start = 0x7f0c002c;
        public static final int activity_start_new = 0x7f0c002d;
        public static final int activity_status_image = 0x7f0c002e;
        public static final int activity_statuses = 0x7f0c002f;
        public static final int activity_storage_permission = 0x7f0c0030;
        public static final int activity_style_list = 0x7f0c0031;
        public static final int activity_stylish_text = 0x7f0c0032;
        public static final int activity_video_preview = 0x7f0c0033;
        public static final int ad_unified = 0x7f0c0034;
        public static final int ad_unified_fix = 0x7f0c0035;
        public static final int admob_banner_layout = 0x7f0c0036;
        public static final int chat_item = 0x7f0c003a;
        public static final int chat_item_messenger = 0x7f0c003b;
        public static final int custom_ad_menu = 0x7f0c003c;
        public static final int custom_ad_menu2 = 0x7f0c003d;
        public static final int folder_permission = 0x7f0c0050;
        public static final int fragment_chat = 0x7f0c0051;
        public static final int fragment_image = 0x7f0c0052;
        public static final int fragment_main_screen = 0x7f0c0053;
        public static final int fragment_sound_audio = 0x7f0c0054;
        public static final int fragment_video = 0x7f0c0055;
        public static final int fragment_voice = 0x7f0c0056;
        public static final int fragment_whats_app = 0x7f0c0057;
        public static final int item_native_ad = 0x7f0c005d;
        public static final int layout_ad = 0x7f0c005e;
        public static final int layout_message_item = 0x7f0c0061;
        public static final int layout_msg_deleted = 0x7f0c0062;
        public static final int layout_msg_deleted_media = 0x7f0c0063;
        public static final int layout_msg_received = 0x7f0c0064;
        public static final int layout_msg_sent = 0x7f0c0065;
        public static final int layout_native_ad = 0x7f0c0066;
        public static final int main_item = 0x7f0c006e;
        public static final int main_item_messenger = 0x7f0c006f;
        public static final int main_screen_drawer = 0x7f0c0070;
        public static final int media_item = 0x7f0c0092;
        public static final int native_layout = 0x7f0c00b3;
        public static final int nav_header_home = 0x7f0c00b4;
        public static final int select_language = 0x7f0c00cb;
        public static final int status_video = 0x7f0c00cc;
        public static final int stylish_item = 0x7f0c00cf;
        public static final int video_item = 0x7f0c00d4;
        public static final int video_player = 0x7f0c00d5;
        public static final int voice_item = 0x7f0c00d6;

        private layout() {}
    }

    public static final class menu {
        public static final int drawer_menu = 0x7f0e0000;
        public static final int menu_context = 0x7f0e0001;
        public static final int menu_context_status = 0x7f0e0002;
        public static final int menu_main_screen = 0x7f0e0003;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;

        private mipmap() {}
    }

    public static final class string {
        public static final int a = 0x7f120000;
        public static final int ad_attribution = 0x7f12001d;
        public static final int ads_free_version = 0x7f12001e;
        public static final int all = 0x7f12001f;
        public static final int app_id = 0x7f120021;
        public static final int app_name = 0x7f120022;
        public static final int apply_style = 0x7f120024;
        public static final int audio = 0x7f120025;
        public static final int b = 0x7f120026;
        public static final int banner_id = 0x7f120027;
        public static final int business = 0x7f12002e;
        public static final int c = 0x7f12002f;
        public static final int cancel = 0x7f120037;
        public static final int cant_send_message = 0x7f120038;
        public static final int chat = 0x7f12003c;
        public static final int chat_message = 0x7f12003d;
        public static final int clear = 0x7f12003e;
        public static final int clear_messages_history = 0x7f12003f;
        public static final int communicate = 0x7f120054;
        public static final int convert_to_emoji = 0x7f120055;
        public static final int copied = 0x7f120056;
        public static final int copy_text = 0x7f120057;
        public static final int d = 0x7f120059;
        public static final int data_duplication = 0x7f12005a;
        public static final int delete = 0x7f12005c;
        public static final int delete_confirmation = 0x7f12005d;
        public static final int delete_entry = 0x7f12005e;
        public static final int delete_info = 0x7f12005f;
        public static final int direct_chat = 0x7f120060;
        public static final int dismiss = 0x7f120061;
        public static final int documents = 0x7f120063;
        public static final int e = 0x7f120064;
        public static final int enable_permission = 0x7f120065;
        public static final int enjoy_ads_free_version = 0x7f120066;
        public static final int enter_emoji = 0x7f120067;
        public static final int enter_number = 0x7f120068;
        public static final int enter_text = 0x7f120069;
        public static final int exit_back = 0x7f12006c;
        public static final int f = 0x7f12006e;
        public static final int file_deleted = 0x7f120074;
        public static final int g = 0x7f120075;
        public static final int gallery_dup = 0x7f120076;
        public static final int gallery_duplication = 0x7f120077;
        public static final int gallery_hide = 0x7f120078;
        public static final int gallery_info = 0x7f120079;
        public static final int h = 0x7f12007a;
        public static final int hide_data = 0x7f12007c;
        public static final int i = 0x7f12007d;
        public static final int images = 0x7f12007f;
        public static final int information = 0x7f120080;
        public static final int interstitial_ad = 0x7f120081;
        public static final int j = 0x7f120083;
        public static final int k = 0x7f120084;
        public static final int l = 0x7f120085;
        public static final int languages = 0x7f120086;
        public static final int loading = 0x7f12008f;
        public static final int m = 0x7f120090;
        public static final int main_activity_title = 0x7f1200a1;
        public static final int mark_as_read = 0x7f1200a2;
        public static final int media_file_backup_list = 0x7f1200b9;
        public static final int messages = 0x7f1200ba;
        public static final int messages_backup_history = 0x7f1200bb;
        public static final int messenger = 0x7f1200bc;
        public static final int n = 0x7f1200fb;
        public static final int native_id = 0x7f1200fe;
        public static final int no = 0x7f120102;
        public static final int no_new_media = 0x7f120103;
        public static final int no_new_messages = 0x7f120104;
        public static final int now = 0x7f120109;
        public static final int o = 0x7f12010a;
        public static final int ok = 0x7f120113;
        public static final int only_allow = 0x7f120114;
        public static final int open_ad = 0x7f120115;
        public static final int other_amazing_apps = 0x7f120116;
        public static final int other_apps = 0x7f120117;
        public static final int p = 0x7f120118;
        public static final int premium_version = 0x7f12011e;
        public static final int price = 0x7f12011f;
        public static final int privacy = 0x7f120120;
        public static final int q = 0x7f120121;
        public static final int quit = 0x7f120122;
        public static final int r = 0x7f120123;
        public static final int rate_us = 0x7f120124;
        public static final int remove_ad_info = 0x7f120125;
        public static final int remove_ads = 0x7f120126;
        public static final int reply = 0x7f120127;
        public static final int reply_info = 0x7f120128;
        public static final int reply_on_messenger = 0x7f120129;
        public static final int reply_on_whatsapp = 0x7f12012a;
        public static final int s = 0x7f12012b;
        public static final int save = 0x7f120133;
        public static final int saved = 0x7f120134;
        public static final int section_format = 0x7f12013a;
        public static final int select = 0x7f12013b;
        public static final int select_emoji = 0x7f12013d;
        public static final int select_language = 0x7f12013e;
        public static final int send_with_wa_business = 0x7f12013f;
        public static final int send_with_whatsapp = 0x7f120140;
        public static final int settings = 0x7f120141;
        public static final int share = 0x7f120142;
        public static final int share_link = 0x7f120143;
        public static final int smart_kit = 0x7f120146;
        public static final int status = 0x7f120149;
        public static final int status_images = 0x7f12014b;
        public static final int status_video = 0x7f12014c;
        public static final int stylish_text = 0x7f12014d;
        public static final int t = 0x7f12014e;
        public static final int text_to_emoji = 0x7f12014f;
        public static final int turning_off = 0x7f120150;
        public static final int type_a_message = 0x7f120151;
        public static final int u = 0x7f120152;
        public static final int v = 0x7f120153;
        public static final int videos = 0x7f120154;
        public static final int voice = 0x7f120155;
        public static final int w = 0x7f120156;
        public static final int whatsapp = 0x7f120158;
        public static final int write_a_message = 0x7f120159;
        public static final int x = 0x7f12015a;
        public static final int y = 0x7f12015b;
        public static final int yes = 0x7f12015c;
        public static final int z = 0x7f12015d;

        private string() {}
    }

    public static final class style {
        public static final int AlertDialogCustom = 0x7f130002;
        public static final int AppTheme = 0x7f13000c;
        public static final int AppThemeNo = 0x7f130011;
        public static final int AppTheme_AdAttribution = 0x7f13000d;
        public static final int AppTheme_AppBarOverlay = 0x7f13000e;
        public static final int AppTheme_NoActionBar = 0x7f13000f;
        public static final int AppTheme_PopupOverlay = 0x7f130010;
        public static final int CustomTabLayoutStyle = 0x7f130129;
        public static final int CustomTabTexStyle = 0x7f13012a;
        public static final int SplashTheme = 0x7f1301dd;
        public static final int Theme_Dialog = 0x7f130337;
        public static final int ToolbarTheme = 0x7f130338;

        private style() {}
    }

    public static final class xml {
        public static final int provider_paths = 0x7f150003;

        private xml() {}
    }
}
