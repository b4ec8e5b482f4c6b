package com.zalnerio.uav;

public final class R {

    public static final class drawable {
        public static final int aa = 2131165192;
        public static final int bg_flight_play_record_student = 2131165276;
        public static final int bg_point_grey = 2131165277;
        public static final int bg_point_red = 2131165278;
        public static final int bg_seekbar = 2131165279;
        public static final int bg_tab_item = 2131165280;
        public static final int bg_twoyuan_zhu2 = 2131165283;
        public static final int button_update_blue = 2131165304;
        public static final int content_music = 2131165325;
        public static final int custom_scrollbar = 2131165326;

        public static final int dialog_bottom = 2131165332;
        public static final int dialog_bottom1 = 2131165333;
        public static final int dialog_bottom2 = 2131165334;
        public static final int dialog_bottom20 = 2131165335;
        public static final int dialog_bottom3 = 2131165336;
        public static final int dialog_bottom4 = 2131165337;
        public static final int dialog_bottom5 = 2131165338;
        public static final int dialog_bottom6 = 2131165339;
        public static final int dialog_bottom7 = 2131165340;
        public static final int dialog_bottom_ra8_grey = 2131165341;

        public static final int divider_recycler = 2131165344;

        public static final int exam_room_rectangle_title = 2131165346;

        public static final int gray_thumb = 2131165349;
        public static final int gray_track = 2131165350;
        public static final int green_thumb = 2131165351;
        public static final int green_track = 2131165352;
        public static final int ic_arrow_back_white_24dp = 2131165353;
        public static final int ic_launcher_background = 2131165356;
        public static final int ic_launcher_foreground = 2131165357;
        public static final int icon_car_2d_model = 2131165365;
        public static final int icon_log = 2131165366;
        public static final int icon_log_custom = 2131165367;
        public static final int layer_list_detail_view_score = 2131165368;

        public static final int layer_list_score_progress_bar = 2131165370;

        public static final int popup_regulation_changes = 2131165413;

        public static final int progressbar_drawable = 2131165417;

        public static final int ps_anim_enter = 2131165419;
        public static final int ps_anim_exit = 2131165420;
        public static final int ps_demo_permission_desc_bg = 2131165437;

        public static final int ra0_back_bg_line = 2131165486;
        public static final int ra0_blue_bg_line = 2131165487;
        public static final int ra0_blue_bg_line1 = 2131165488;
        public static final int ra0_hui_bg_line = 2131165489;
        public static final int ra10_blue_bg = 2131165490;

        public static final int ra10_lan_bg = 2131165491;
        public static final int ra10_white_bg = 2131165492;
        public static final int ra18_blue_bg = 2131165493;
        public static final int ra18_blue_bg_line = 2131165494;
        public static final int ra18_hui_bg_line = 2131165495;
        public static final int ra18_lan_bg = 2131165496;
        public static final int ra18_lanqian_bg = 2131165497;
        public static final int ra18_white_bg = 2131165498;
        public static final int ra20_blue_20bg = 2131165499;
        public static final int ra20_blue_20bg1 = 2131165500;
        public static final int ra20_blue_20bg2 = 2131165501;
        public static final int ra20_blue_bg = 2131165502;
        public static final int ra20_blue_bg_line = 2131165503;
        public static final int ra20_blue_hui_line = 2131165504;
        public static final int ra20_cuo_bg3 = 2131165505;
        public static final int ra20_dui_bg3 = 2131165506;
        public static final int ra20_fen_bg = 2131165507;
        public static final int ra20_hui_bg = 2131165508;
        public static final int ra20_hui_bg1 = 2131165509;
        public static final int ra20_hui_bg2 = 2131165510;
        public static final int ra20_hui_bg21 = 2131165511;
        public static final int ra20_ju_20bg = 2131165512;
        public static final int ra20_jun_bg = 2131165513;
        public static final int ra20_jun_bg1 = 2131165514;
        public static final int ra20_lv_bg = 2131165515;
        public static final int ra20_lv_bg1 = 2131165516;
        public static final int ra20_red_20bg = 2131165517;

        public static final int ra20_red_bg1 = 2131165518;
        public static final int ra25_blue1_bg = 2131165519;
        public static final int ra25_blue2_bg = 2131165520;
        public static final int ra25_blue_bg = 2131165521;
        public static final int ra25_gree_bg = 2131165522;
        public static final int ra25_red_bg = 2131165523;
        public static final int ra2_blue_bg = 2131165524;
        public static final int ra2_blue_bg1 = 2131165525;
        public static final int ra2_blue_bg2 = 2131165526;
        public static final int ra2_green_bg = 2131165527;
        public static final int ra2_hui_bg = 2131165528;
        public static final int ra2_hui_bg1 = 2131165529;
        public static final int ra2_hui_bg2 = 2131165530;
        public static final int ra2_hui_bg_line = 2131165531;
        public static final int ra2_purple_bg = 2131165532;
        public static final int ra2_white_line = 2131165533;
        public static final int ra2_yellow_bg = 2131165534;
        public static final int ra3_blueviolet_bg = 2131165535;
        public static final int ra3_orangeyellow_bg = 2131165536;
        public static final int ra3_purple_bg = 2131165537;
        public static final int ra4_blue_bg = 2131165538;
        public static final int ra4_blue_bg_line1 = 2131165539;
        public static final int ra4_cheng_bg = 2131165540;
        public static final int ra4_fen_bg = 2131165541;
        public static final int ra4_hui_bg = 2131165542;
        public static final int ra4_hui_bg1 = 2131165543;
        public static final int ra4_hui_bg2 = 2131165544;
        public static final int ra4_hui_bg3 = 2131165545;
        public static final int ra4_hui_bg_line = 2131165546;
        public static final int ra4_hui_bg_line05 = 2131165547;
        public static final int ra4_jun_bg = 2131165548;
        public static final int ra4_lan10_bg = 2131165549;
        public static final int ra4_lan10_bg1 = 2131165550;
        public static final int ra4_lanqian_bg = 2131165551;
        public static final int ra4_lue1_bg = 2131165552;
        public static final int ra4_lue_bg = 2131165553;
        public static final int ra4_lue_bg1 = 2131165554;
        public static final int ra4_lv_bg = 2131165555;
        public static final int ra4_white_bg = 2131165556;
        public static final int ra4_zi_bg = 2131165557;
        public static final int ra5_blue_bg = 2131165558;
        public static final int ra5_white_bg = 2131165559;
        public static final int ra6_black_bg = 2131165560;
        public static final int ra6_blue_bg = 2131165561;
        public static final int ra6_blue_bg_line = 2131165562;
        public static final int ra6_blue_bg_line1 = 2131165563;
        public static final int ra6_blue_qian_bg = 2131165564;
        public static final int ra6_gree_bg_line = 2131165565;
        public static final int ra6_hui_bg = 2131165566;
        public static final int ra6_hui_bg1 = 2131165567;
        public static final int ra6_hui_bg2 = 2131165568;
        public static final int ra6_hui_bg_line = 2131165569;
        public static final int ra6_hui_bg_line1 = 2131165570;
        public static final int ra6_hui_bg_line2 = 2131165571;
        public static final int ra6_hui_bg_line3 = 2131165572;
        public static final int ra6_red_bg = 2131165573;
        public static final int ra6_red_bg_line = 2131165574;
        public static final int ra6_white_bg = 2131165575;
        public static final int ra8_blue_bg = 2131165576;
        public static final int ra8_blue_qian_bg = 2131165577;
        public static final int ra8_green_bg = 2131165578;
        public static final int ra8_hui_bg = 2131165579;
        public static final int ra8_hui_bg1 = 2131165580;
        public static final int ra8_hui_bg2 = 2131165581;
        public static final int ra8_lanqian_bg = 2131165582;
        public static final int ra8_lanqian_bg1 = 2131165583;
        public static final int ra8_red_bg = 2131165584;
        public static final int ra8_white_bg = 2131165585;
        public static final int ra8_yellow_bg = 2131165586;
        public static final int radio = 2131165587;
        public static final int radio_button_selector = 2131165588;
        public static final int radio_button_unchecked = 2131165589;
        public static final int radio_view = 2131165590;
        public static final int radio_yuan = 2131165591;

        public static final int selector_key_background = 2131165592;

        public static final int selector_purple = 2131165594;
        public static final int selector_purple_blue = 2131165595;

        public static final int shape_blocks_tip_cancel_back = 2131165597;
        public static final int shape_calendar_check_in = 2131165598;
        public static final int shape_calendar_check_in_no = 2131165599;
        public static final int shape_calendar_check_in_tip = 2131165600;
        public static final int shape_calendar_default_back = 2131165601;
        public static final int shape_calendar_month_back = 2131165602;
        public static final int shape_calendar_week_back = 2131165603;
        public static final int shape_cancel_organ_cancel_back = 2131165604;
        public static final int shape_cancel_organ_log_out_back = 2131165605;
        public static final int shape_cancel_organ_tip_back = 2131165606;
        public static final int shape_channel_unselect_back = 2131165607;
        public static final int shape_check_in_calendar_back = 2131165608;
        public static final int shape_detail_edit_back = 2131165609;
        public static final int shape_detail_follow_back = 2131165610;
        public static final int shape_dialog_cancel = 2131165611;
        public static final int shape_draft_back = 2131165612;
        public static final int shape_edit_info_layout_back = 2131165613;
        public static final int shape_edit_note_channel = 2131165614;
        public static final int shape_employer_detail_project_back = 2131165615;
        public static final int shape_exam_default_btn_back = 2131165616;
        public static final int shape_exam_default_operation_back = 2131165617;
        public static final int shape_exam_default_preview = 2131165618;
        public static final int shape_exam_map_project_normal = 2131165619;

        public static final int shape_filter_item_back = 2131165620;
        public static final int shape_filter_item_select_back = 2131165621;
        public static final int shape_flight_center_project_back = 2131165622;
        public static final int shape_home_channel_drag_back = 2131165623;
        public static final int shape_home_channel_no_drag_back = 2131165624;
        public static final int shape_home_item_back = 2131165625;
        public static final int shape_home_sidebar_item1_back = 2131165626;
        public static final int shape_item_report_note_back = 2131165627;
        public static final int shape_item_report_note_select_back = 2131165628;
        public static final int shape_mine_bottom_back = 2131165629;
        public static final int shape_mine_edit_info = 2131165630;
        public static final int shape_mine_real_back = 2131165631;
        public static final int shape_mine_score_back = 2131165632;
        public static final int shape_mock_exam_dialog2 = 2131165633;
        public static final int shape_mock_exam_exit_back = 2131165634;
        public static final int shape_mock_exam_finish = 2131165635;
        public static final int shape_mock_exam_item_back = 2131165636;
        public static final int shape_mock_exam_left_other = 2131165637;
        public static final int shape_mock_exam_no_radius = 2131165638;
        public static final int shape_my_project_state_back = 2131165639;
        public static final int shape_note_tag_back = 2131165640;
        public static final int shape_popup_left_gear_bg = 2131165641;

        public static final int shape_project_column_back = 2131165644;
        public static final int shape_project_comment_back = 2131165645;
        public static final int shape_project_detail_apply_submit = 2131165646;
        public static final int shape_project_detail_tag_back = 2131165647;
        public static final int shape_project_hall_filter = 2131165648;
        public static final int shape_project_hall_filter_reset = 2131165649;
        public static final int shape_project_operate_back = 2131165650;
        public static final int shape_project_orange_back = 2131165651;
        public static final int shape_project_release_salary = 2131165652;
        public static final int shape_project_release_text_back = 2131165653;

        public static final int shape_real_back = 2131165654;
        public static final int shape_real_captain_back = 2131165655;
        public static final int shape_real_green_back = 2131165656;
        public static final int shape_real_organ_back = 2131165657;
        public static final int shape_real_organ_edit_back = 2131165658;
        public static final int shape_real_organ_item_back = 2131165659;
        public static final int shape_real_person_back = 2131165660;
        public static final int shape_real_white_back = 2131165661;
        public static final int shape_report_submit_back = 2131165662;
        public static final int shape_score_clock_circle = 2131165663;
        public static final int shape_score_task_back = 2131165664;
        public static final int shape_score_view_detail_back = 2131165665;
        public static final int shape_search_edit_back = 2131165666;
        public static final int shape_search_history_back = 2131165667;
        public static final int shape_share_bottom_back = 2131165668;
        public static final int shape_tag_flow_layout = 2131165669;
        public static final int shape_user_blocks_cancel_back = 2131165670;
        public static final int shape_video_comment_back = 2131165671;
        public static final int shape_video_location = 2131165672;
        public static final int shape_visit_history_finish = 2131165673;

        public static final int thumb = 2131165676;
        public static final int track = 2131165679;
        public static final int video_thumb = 2131165736;
        public static final int video_thumb_pressed = 2131165737;
        public static final int white_bg_ra10dp = 2131165741;

        private drawable() {}
    }
    public static final class dimen {
        public static final int dp_760 = 2131100538;

        public static final int dp_761 = 2131100539;

        public static final int dp_762 = 2131100540;

        public static final int dp_763 = 2131100541;

        public static final int dp_764 = 2131100542;

        public static final int dp_765 = 2131100543;

        public static final int dp_766 = 2131100544;

        public static final int dp_767 = 2131100545;

        public static final int dp_768 = 2131100546;

        public static final int dp_769 = 2131100547;

        public static final int dp_77 = 2131100548;

        public static final int dp_770 = 2131100549;

        public static final int dp_771 = 2131100550;

        public static final int dp_772 = 2131100551;

        public static final int dp_773 = 2131100552;

        public static final int dp_774 = 2131100553;

        public static final int dp_775 = 2131100554;

        public static final int dp_776 = 2131100555;

        public static final int dp_777 = 2131100556;

        public static final int dp_778 = 2131100557;

        public static final int dp_779 = 2131100558;

        public static final int dp_78 = 2131100559;

        public static final int dp_780 = 2131100560;

        public static final int dp_781 = 2131100561;

        public static final int dp_782 = 2131100562;

        public static final int dp_783 = 2131100563;

        public static final int dp_784 = 2131100564;

        public static final int dp_785 = 2131100565;

        public static final int dp_786 = 2131100566;

        public static final int dp_787 = 2131100567;

        public static final int dp_788 = 2131100568;

        public static final int dp_789 = 2131100569;

        public static final int dp_79 = 2131100570;

        public static final int dp_790 = 2131100571;

        public static final int dp_791 = 2131100572;

        public static final int dp_792 = 2131100573;

        public static final int dp_793 = 2131100574;

        public static final int dp_794 = 2131100575;

        public static final int dp_795 = 2131100576;

        public static final int dp_796 = 2131100577;

        public static final int dp_797 = 2131100578;

        public static final int dp_798 = 2131100579;

        public static final int dp_799 = 2131100580;

        public static final int dp_8 = 2131100581;

        public static final int dp_80 = 2131100582;

        public static final int dp_800 = 2131100583;

        public static final int dp_801 = 2131100584;

        public static final int dp_802 = 2131100585;

        public static final int dp_803 = 2131100586;

        public static final int dp_804 = 2131100587;

        public static final int dp_805 = 2131100588;

        public static final int dp_806 = 2131100589;

        public static final int dp_807 = 2131100590;

        public static final int dp_808 = 2131100591;

        public static final int dp_809 = 2131100592;

        public static final int dp_81 = 2131100593;

        public static final int dp_810 = 2131100594;

        public static final int dp_811 = 2131100595;

        public static final int dp_812 = 2131100596;

        public static final int dp_813 = 2131100597;

        public static final int dp_814 = 2131100598;

        public static final int dp_815 = 2131100599;

        public static final int dp_816 = 2131100600;

        public static final int dp_817 = 2131100601;

        public static final int dp_818 = 2131100602;

        public static final int dp_819 = 2131100603;

        public static final int dp_82 = 2131100604;

        public static final int dp_820 = 2131100605;

        public static final int dp_821 = 2131100606;

        public static final int dp_822 = 2131100607;

        public static final int dp_823 = 2131100608;

        public static final int dp_824 = 2131100609;

        public static final int dp_825 = 2131100610;

        public static final int dp_826 = 2131100611;

        public static final int dp_827 = 2131100612;

        public static final int dp_828 = 2131100613;

        public static final int dp_829 = 2131100614;

        public static final int dp_83 = 2131100615;

        public static final int dp_830 = 2131100616;

        public static final int dp_831 = 2131100617;

        public static final int dp_832 = 2131100618;

        public static final int dp_833 = 2131100619;

        public static final int dp_834 = 2131100620;

        public static final int dp_835 = 2131100621;

        public static final int dp_836 = 2131100622;

        public static final int dp_837 = 2131100623;

        public static final int dp_838 = 2131100624;

        public static final int dp_839 = 2131100625;

        public static final int dp_84 = 2131100626;

        public static final int dp_840 = 2131100627;

        public static final int dp_841 = 2131100628;

        public static final int dp_842 = 2131100629;

        public static final int dp_843 = 2131100630;

        public static final int dp_844 = 2131100631;

        public static final int dp_845 = 2131100632;

        public static final int dp_846 = 2131100633;

        public static final int dp_847 = 2131100634;

        public static final int dp_848 = 2131100635;

        public static final int dp_849 = 2131100636;

        public static final int dp_85 = 2131100637;

        public static final int dp_850 = 2131100638;

        public static final int dp_851 = 2131100639;

        public static final int dp_852 = 2131100640;

        public static final int dp_853 = 2131100641;

        public static final int dp_854 = 2131100642;

        public static final int dp_855 = 2131100643;

        public static final int dp_856 = 2131100644;

        public static final int dp_857 = 2131100645;

        public static final int dp_858 = 2131100646;

        public static final int dp_859 = 2131100647;

        public static final int dp_86 = 2131100648;

        public static final int dp_860 = 2131100649;

        public static final int dp_861 = 2131100650;

        public static final int dp_862 = 2131100651;

        public static final int dp_863 = 2131100652;

        public static final int dp_864 = 2131100653;

        public static final int dp_865 = 2131100654;

        public static final int dp_866 = 2131100655;

        public static final int dp_867 = 2131100656;

        public static final int dp_868 = 2131100657;

        public static final int dp_869 = 2131100658;

        public static final int dp_87 = 2131100659;

        public static final int dp_870 = 2131100660;

        public static final int dp_871 = 2131100661;

        public static final int dp_872 = 2131100662;

        public static final int dp_873 = 2131100663;

        public static final int dp_874 = 2131100664;

        public static final int dp_875 = 2131100665;

        public static final int dp_876 = 2131100666;

        public static final int dp_877 = 2131100667;

        public static final int dp_878 = 2131100668;

        public static final int dp_879 = 2131100669;

        public static final int dp_88 = 2131100670;

        public static final int dp_880 = 2131100671;

        public static final int dp_881 = 2131100672;

        public static final int dp_882 = 2131100673;

        public static final int dp_883 = 2131100674;

        public static final int dp_884 = 2131100675;

        public static final int dp_885 = 2131100676;

        public static final int dp_886 = 2131100677;

        public static final int dp_887 = 2131100678;

        public static final int dp_888 = 2131100679;

        public static final int dp_889 = 2131100680;

        public static final int dp_89 = 2131100681;

        public static final int dp_890 = 2131100682;

        public static final int dp_891 = 2131100683;

        public static final int dp_892 = 2131100684;

        public static final int dp_893 = 2131100685;

        public static final int dp_894 = 2131100686;

        public static final int dp_895 = 2131100687;

        public static final int dp_896 = 2131100688;

        public static final int dp_897 = 2131100689;

        public static final int dp_898 = 2131100690;

        public static final int dp_899 = 2131100691;

        public static final int dp_9 = 2131100692;

        public static final int dp_90 = 2131100693;

        public static final int dp_900 = 2131100694;

        public static final int dp_91 = 2131100695;

        public static final int dp_92 = 2131100696;

        public static final int dp_93 = 2131100697;

        public static final int dp_94 = 2131100698;

        public static final int dp_95 = 2131100699;

        public static final int dp_96 = 2131100700;

        public static final int dp_97 = 2131100701;

        public static final int dp_98 = 2131100702;

        public static final int dp_99 = 2131100703;

        public static final int fab_margin = 2131100704;

        public static final int sp_0 = 2131101213;

        public static final int sp_1 = 2131101214;

        public static final int sp_10 = 2131101215;

        public static final int sp_11 = 2131101216;

        public static final int sp_12 = 2131101217;

        public static final int sp_13 = 2131101218;

        public static final int sp_14 = 2131101219;

        public static final int sp_15 = 2131101220;

        public static final int sp_16 = 2131101221;

        public static final int sp_17 = 2131101222;

        public static final int sp_18 = 2131101223;

        public static final int sp_19 = 2131101224;

        public static final int sp_2 = 2131101225;

        public static final int sp_20 = 2131101226;

        public static final int sp_21 = 2131101227;

        public static final int sp_22 = 2131101228;

        public static final int sp_23 = 2131101229;

        public static final int sp_24 = 2131101230;

        public static final int sp_25 = 2131101231;

        public static final int sp_26 = 2131101232;

        public static final int sp_27 = 2131101233;

        public static final int sp_28 = 2131101234;

        public static final int sp_29 = 2131101235;

        public static final int sp_3 = 2131101236;

        public static final int sp_30 = 2131101237;

        public static final int sp_31 = 2131101238;

        public static final int sp_32 = 2131101239;

        public static final int sp_33 = 2131101240;

        public static final int sp_34 = 2131101241;

        public static final int sp_35 = 2131101242;

        public static final int sp_36 = 2131101243;

        public static final int sp_37 = 2131101244;

        public static final int sp_38 = 2131101245;

        public static final int sp_39 = 2131101246;

        public static final int sp_4 = 2131101247;

        public static final int sp_40 = 2131101248;

        public static final int sp_41 = 2131101249;

        public static final int sp_42 = 2131101250;

        public static final int sp_43 = 2131101251;

        public static final int sp_44 = 2131101252;

        public static final int sp_45 = 2131101253;

        public static final int sp_46 = 2131101254;

        public static final int sp_47 = 2131101255;

        public static final int sp_48 = 2131101256;

        public static final int sp_49 = 2131101257;

        public static final int sp_5 = 2131101258;

        public static final int sp_50 = 2131101259;

        public static final int sp_51 = 2131101260;

        public static final int sp_52 = 2131101261;

        public static final int sp_53 = 2131101262;

        public static final int sp_54 = 2131101263;

        public static final int sp_55 = 2131101264;

        public static final int sp_56 = 2131101265;

        public static final int sp_57 = 2131101266;

        public static final int sp_58 = 2131101267;

        public static final int sp_59 = 2131101268;

        public static final int sp_6 = 2131101269;

        public static final int sp_60 = 2131101270;

        public static final int sp_7 = 2131101271;

        public static final int sp_8 = 2131101272;

        public static final int sp_9 = 2131101273;

        private dimen() {}
    }
}
