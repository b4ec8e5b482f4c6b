package com.zalnerio.uav;

/**
 * Resource constant classes for mipmap, raw, string, style, styleable and xml resources.
 */
public final class R {

    /**
     * Registry of mipmap asset ids resolved from mipmap resources for packaged drawables.
     */
    public static final class mipmap {
        public static final int icon_x_6 = 2131559049;
        public static final int icon_x_7 = 2131559050;
        public static final int icon_x_8 = 2131559051;
        public static final int icon_x_9 = 2131559052;
        public static final int icon_xiala = 2131559053;
        public static final int icon_xianghou = 2131559054;
        public static final int icon_xiangqian = 2131559055;
        public static final int icon_xiazaixin2 = 2131559057;
        public static final int icon_yellow_warning = 2131559058;
        public static final int icon_yy_12 = 2131559059;
        public static final int icon_yy_13 = 2131559060;
        public static final int icon_yy_21 = 2131559061;
        public static final int icon_yy_25 = 2131559062;
        public static final int icon_yy_26 = 2131559063;
        public static final int icon_yy_27 = 2131559064;
        public static final int icon_yy_5 = 2131559065;
        public static final int icon_yy_6 = 2131559066;
        public static final int icon_yy_8 = 2131559067;
        public static final int icon_z_1 = 2131559068;
        public static final int icon_z_1_1 = 2131559069;
        public static final int icon_z_2 = 2131559070;
        public static final int icon_z_2_1 = 2131559071;
        public static final int icon_z_3 = 2131559072;
        public static final int icon_z_3_1 = 2131559073;
        public static final int icon_z_4 = 2131559074;
        public static final int icon_z_4_1 = 2131559075;
        public static final int icon_z_5 = 2131559076;
        public static final int icon_zhu1 = 2131559077;
        public static final int icon_zhu2 = 2131559078;
        public static final int icon_zuobiao = 2131559079;
        public static final int im_guanbi = 2131559080;
        public static final int img = 2131559083;
        public static final int img_1 = 2131559084;
        public static final int img_2 = 2131559085;
        public static final int imgde = 2131559086;
        public static final int keyboard_back_img = 2131559089;
        public static final int keyboard_backspace = 2131559090;
        public static final int more = 2131559091;
        public static final int nav_back = 2131559092;
        public static final int puzzle_shade = 2131559093;
        public static final int puzzle_show = 2131559094;
        public static final int radio_button_checked = 2131559095;
        public static final int rb_fou1 = 2131559096;
        public static final int rv_fou = 2131559097;
        public static final int rv_shi = 2131559098;
        public static final int rv_shi1 = 2131559099;
        public static final int weixuan = 2131559100;
        public static final int xuan = 2131559101;

        private mipmap() {
        }
    }

    /**
     * Registry of raw asset ids resolved from raw resources.
     */
    public static final class raw {
        public static final int bmcity = 2131689472;
        public static final int pcacode = 2131689475;

        private raw() {
        }
    }

    /**
     * Registry of string asset ids resolved from string resources.
     */
    public static final class string {
        public static final int action_settings = 2131755040;
        public static final int action_sign_in = 2131755041;
        public static final int action_sign_in_short = 2131755042;
        public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755043;
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755044;
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755045;
        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755046;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755047;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755048;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755049;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755050;
        public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755051;
        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755052;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755053;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755054;
        public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755055;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755056;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755057;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755058;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755059;
        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755060;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755061;
        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755062;
        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755063;
        public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755064;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755065;
        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755066;
        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755067;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755068;
        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755069;
        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755070;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755071;
        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755072;
        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755073;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755074;
        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755075;
        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755076;
        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755077;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755078;
        public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755079;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755080;
        public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755081;
        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755082;
        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755083;
        public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755084;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755085;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755086;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755087;
        public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755088;
        public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755089;
        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755090;
        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755091;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755092;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755093;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755094;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755095;
        public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755096;
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755097;
        public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755098;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755099;
        public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755100;
        public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755101;
        public static final int agree_and_continue = 2131755102;
        public static final int app_name = 2131755104;
        public static final int check_net = 2131755115;
        public static final int cmbmobilebank_schema = 2131755118;
        public static final int common_permission_access_media_location = 2131755135;
        public static final int common_permission_activity_recognition_api29 = 2131755136;
        public static final int common_permission_activity_recognition_api30 = 2131755137;
        public static final int common_permission_alarms_reminders = 2131755138;
        public static final int common_permission_alert = 2131755139;
        public static final int common_permission_all_file_access = 2131755140;
        public static final int common_permission_allow_notifications = 2131755141;
        public static final int common_permission_allow_notifications_access = 2131755142;
        public static final int common_permission_apps_with_usage_access = 2131755143;
        public static final int common_permission_background_default_option_label = 2131755144;
        public static final int common_permission_background_location_fail_hint = 2131755145;
        public static final int common_permission_background_sensors_fail_hint = 2131755146;
        public static final int common_permission_body_sensors = 2131755147;
        public static final int common_permission_body_sensors_background = 2131755148;
        public static final int common_permission_calendar = 2131755149;
        public static final int common_permission_call_logs = 2131755150;
        public static final int common_permission_camera = 2131755151;
        public static final int common_permission_comma = 2131755152;
        public static final int common_permission_contacts = 2131755153;
        public static final int common_permission_denied = 2131755154;
        public static final int common_permission_description = 2131755155;
        public static final int common_permission_display_over_other_apps = 2131755156;
        public static final int common_permission_do_not_disturb_access = 2131755157;
        public static final int common_permission_fail_assign_hint = 2131755158;
        public static final int common_permission_fail_hint = 2131755159;
        public static final int common_permission_get_installed_apps = 2131755160;
        public static final int common_permission_goto_setting_page = 2131755161;
        public static final int common_permission_granted = 2131755162;
        public static final int common_permission_ignore_battery_optimize = 2131755163;
        public static final int common_permission_image_and_video = 2131755164;
        public static final int common_permission_install_unknown_apps = 2131755165;
        public static final int common_permission_location = 2131755166;
        public static final int common_permission_location_background = 2131755167;
        public static final int common_permission_manual_assign_fail_background_location_hint = 2131755168;
        public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131755169;
        public static final int common_permission_manual_assign_fail_hint = 2131755170;
        public static final int common_permission_manual_fail_hint = 2131755171;
        public static final int common_permission_media_location_hint_fail = 2131755172;
        public static final int common_permission_message = 2131755173;
        public static final int common_permission_microphone = 2131755174;
        public static final int common_permission_modify_system_settings = 2131755175;
        public static final int common_permission_music_and_audio = 2131755176;
        public static final int common_permission_nearby_devices = 2131755177;
        public static final int common_permission_phone = 2131755178;
        public static final int common_permission_picture_in_picture = 2131755179;
        public static final int common_permission_post_notifications = 2131755180;
        public static final int common_permission_sms = 2131755181;
        public static final int common_permission_storage = 2131755182;
        public static final int common_permission_unknown = 2131755183;
        public static final int common_permission_vpn = 2131755184;
        public static final int creating_qr_code = 2131755188;
        public static final int demo_android_10_read_media_location_permission_hint = 2131755192;
        public static final int demo_android_11_manage_storage_permission_hint = 2131755193;
        public static final int demo_android_12_bluetooth_permission_hint = 2131755194;
        public static final int demo_android_13_post_notification_permission_hint = 2131755195;
        public static final int demo_android_13_read_media_permission_hint = 2131755196;
        public static final int demo_android_13_wifi_permission_hint = 2131755197;
        public static final int demo_obtain_permission_success_hint = 2131755198;
        public static final int demo_return_activity_result_hint = 2131755199;
        public static final int dialog_context1 = 2131755200;
        public static final int dialog_context2 = 2131755201;
        public static final int dialog_context3 = 2131755202;
        public static final int drawer_close = 2131755203;
        public static final int drawer_open = 2131755204;
        public static final int errcode_cancel = 2131755205;
        public static final int errcode_deny = 2131755206;
        public static final int errcode_success = 2131755207;
        public static final int errcode_unknown = 2131755208;
        public static final int errcode_unsupported = 2131755209;
        public static final int first_fragment_label = 2131755214;
        public static final int game_view_content_description = 2131755215;
        public static final int h5url = 2131755216;
        public static final int hello_first_fragment = 2131755217;
        public static final int hello_second_fragment = 2131755218;
        public static final int invalid_password = 2131755234;
        public static final int invalid_username = 2131755235;
        public static final int login_failed = 2131755247;
        public static final int next = 2131755333;
        public static final int not_used_temporarily = 2131755336;
        public static final int payurl = 2131755342;
        public static final int previous = 2131755351;
        public static final int prompt_email = 2131755352;
        public static final int prompt_password = 2131755353;
        public static final int requestdata = 2131755454;
        public static final int scanner_view_tip_text = 2131755455;
        public static final int second_fragment_label = 2131755457;
        public static final int service_agreement_and_privacy_policy = 2131755458;
        public static final int tip_saved_qr_code = 2131755461;
        public static final int title_activity_demo = 2131755472;
        public static final int title_activity_haibao_deatils = 2131755473;
        public static final int title_activity_ji_qiao = 2131755474;
        public static final int title_activity_shou_cang = 2131755475;
        public static final int title_activity_splash = 2131755476;
        public static final int welcome = 2131755488;

        private string() {
        }
    }

    /**
     * Registry of style asset ids resolved from style resources.
     */
    public static final class style {
        public static final int AppTheme = 2131820552;
        public static final int CustomSeekBarTheme = 2131820823;
        public static final int OnePixelActivity = 2131820844;
        public static final int OverflowMenuStyle = 2131820845;
        public static final int TabLayoutTextStyle = 2131820916;
        public static final int Theme_Transparent1 = 2131821136;
        public static final int Theme_uav1 = 2131821139;
        public static final int Theme_uav1_NoActionBar = 2131821140;
        public static final int Theme_uav_AppBarOverlay = 2131821137;
        public static final int Theme_uav_PopupOverlay = 2131821138;
        public static final int Theme_uva = 2131821141;
        public static final int ToolbarPopupTheme = 2131821240;
        public static final int Transparent = 2131821241;
        public static final int TransparentDialog = 2131821242;
        public static final int dialogss = 2131821594;

        private style() {
        }
    }

    /**
     * Attribute id arrays of the custom views and the indices of each attribute within them.
     */
    public static final class styleable {
        public static final int[] CircleImageViewss = {2130903262, 2130903263, 2130903264, 2130903265};
        public static final int CircleImageViewss_civ_border_color = 0;
        public static final int CircleImageViewss_civ_border_overlay = 1;
        public static final int CircleImageViewss_civ_border_width = 2;
        public static final int CircleImageViewss_civ_fill_color = 3;
        public static final int[] CircleProgressBar = {2130903098, 2130903100, 2130903252, 2130903255, 2130903624,
                2130904165, 2130904183};
        public static final int CircleProgressBar_arcColor = 0;
        public static final int CircleProgressBar_arcWidth = 1;
        public static final int CircleProgressBar_circleColor = 2;
        public static final int CircleProgressBar_circleWidth = 3;
        public static final int CircleProgressBar_initProgress = 4;
        public static final int CircleProgressBar_textColor = 5;
        public static final int CircleProgressBar_textSize = 6;
        public static final int[] FlowLayout = {2130903534, 2130903535, 2130903541, 2130903547, 2130903651, 2130903748};
        public static final int FlowLayout_flow_horizontal_gravity = 0;
        public static final int FlowLayout_flow_horizontal_spacing = 1;
        public static final int FlowLayout_flow_max_row_count = 2;
        public static final int FlowLayout_flow_vertical_spacing = 3;
        public static final int FlowLayout_itemSpacing = 4;
        public static final int FlowLayout_lineSpacing = 5;
        public static final int[] HeartLayout = {2130903573, 2130903574, 2130903575};
        public static final int HeartLayout_heart_height = 0;
        public static final int HeartLayout_heart_image_resId = 1;
        public static final int HeartLayout_heart_width = 2;
        public static final int[] ImageAuthenticationView = {2130903410, 2130903869, 2130904273, 2130904274, 2130904275,
                2130904276, 2130904277, 2130904278};
        public static final int ImageAuthenticationView_deviate = 0;
        public static final int ImageAuthenticationView_needRotate = 1;
        public static final int ImageAuthenticationView_unitHeight = 2;
        public static final int ImageAuthenticationView_unitHeightScale = 3;
        public static final int ImageAuthenticationView_unitShadeSrc = 4;
        public static final int ImageAuthenticationView_unitShowSrc = 5;
        public static final int ImageAuthenticationView_unitWidth = 6;
        public static final int ImageAuthenticationView_unitWidthScale = 7;
        public static final int[] ScannerView = {2130903361, 2130903367, 2130903374, 2130903563, 2130903587,
                2130903589, 2130903590, 2130903768, 2130903994, 2130903995};
        public static final int ScannerView_cornerColor = 0;
        public static final int ScannerView_cornerLength = 1;
        public static final int ScannerView_cornerWidth = 2;
        public static final int ScannerView_frameColor = 3;
        public static final int ScannerView_hintText = 4;
        public static final int ScannerView_hintTextColor = 5;
        public static final int ScannerView_hintTextSize = 6;
        public static final int ScannerView_maskColor = 7;
        public static final int ScannerView_scannerLineColor = 8;
        public static final int ScannerView_scannerLineHeight = 9;
        public static final int[] SideBar = {2130903040, 2130903041};
        public static final int SideBar_SB_Is_Letter_Upper = 0;
        public static final int SideBar_SB_Letter_Space = 1;
        public static final int[] VideoProgressBar = {2130903429, 2130903430, 2130903431, 2130903432, 2130903433};
        public static final int VideoProgressBar_dp_bg_color = 0;
        public static final int VideoProgressBar_dp_progress_color = 1;
        public static final int VideoProgressBar_dp_progress_height = 2;
        public static final int VideoProgressBar_dp_secondary_color = 3;
        public static final int VideoProgressBar_dp_thumb_color = 4;

        private styleable() {
        }
    }

    /**
     * Registry of xml asset ids resolved from xml resources.
     */
    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951618;
        public static final int file_provider_paths = 2131951619;
        public static final int filepaths = 2131951620;

        private xml() {
        }
    }
}
