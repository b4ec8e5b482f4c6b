package com.zalnerio.uav;

// Generated resource ids for the mipmap icons.
public final class R {

  public static final class mipmap {

    public static final int icon_mine_teacher_real = 0x7f0d00cf;

    public static final int icon_mine_tixian = 0x7f0d00d0;

    public static final int icon_mine_tool = 0x7f0d00d1;

    public static final int icon_mine_top_back = 0x7f0d00d2;

    public static final int icon_mine_you = 0x7f0d00d3;

    public static final int icon_mine_you1 = 0x7f0d00d4;

    public static final int icon_mine_you2 = 0x7f0d00d5;

    public static final int icon_mock_exam_satellite2 = 0x7f0d00d6;

    public static final int icon_mock_exam_turn_left = 0x7f0d00d7;

    public static final int icon_mock_exam_turn_left_check = 0x7f0d00d8;

    public static final int icon_mock_exam_turn_right = 0x7f0d00d9;

    public static final int icon_mock_exam_turn_right_check = 0x7f0d00da;

    public static final int icon_note_location = 0x7f0d00dc;

    public static final int icon_note_location_more = 0x7f0d00dd;

    public static final int icon_openmap_mark = 0x7f0d00de;

    public static final int icon_phone = 0x7f0d00df;

    public static final int icon_phone1 = 0x7f0d00e0;

    public static final int icon_pilot1 = 0x7f0d00e1;

    public static final int icon_pilot2 = 0x7f0d00e2;

    public static final int icon_pilot3 = 0x7f0d00e3;

    public static final int icon_pilot4 = 0x7f0d00e4;

    public static final int icon_pilot5 = 0x7f0d00e5;

    public static final int icon_pilot6 = 0x7f0d00e6;

    public static final int icon_pilot7 = 0x7f0d00e7;

    public static final int icon_pilot_contact = 0x7f0d00e8;

    public static final int icon_pilot_resume_content = 0x7f0d00e9;

    public static final int icon_pilot_resume_time = 0x7f0d00ea;

    public static final int icon_pilot_resume_type = 0x7f0d00eb;

    public static final int icon_project_certificate = 0x7f0d00ec;

    public static final int icon_project_detail_forward = 0x7f0d00ed;

    public static final int icon_project_detail_more = 0x7f0d00ee;

    public static final int icon_project_detail_project_name = 0x7f0d00ef;

    public static final int icon_project_detail_project_type = 0x7f0d00f0;

    public static final int icon_project_detail_user_info = 0x7f0d00f1;

    public static final int icon_project_earn_points = 0x7f0d00f2;

    public static final int icon_project_experience = 0x7f0d00f3;

    public static final int icon_project_hall_filter = 0x7f0d00f4;

    public static final int icon_project_hall_filter_close = 0x7f0d00f5;

    public static final int icon_project_inappropriate = 0x7f0d00f6;

    public static final int icon_project_release_arrow = 0x7f0d00f7;

    public static final int icon_project_release_calendar = 0x7f0d00f8;

    public static final int icon_project_release_intro = 0x7f0d00f9;

    public static final int icon_project_release_multiple_choice = 0x7f0d00fa;

    public static final int icon_project_release_not_select = 0x7f0d00fb;

    public static final int icon_project_release_overview = 0x7f0d00fc;

    public static final int icon_project_release_require = 0x7f0d00fd;

    public static final int icon_project_release_salary = 0x7f0d00fe;

    public static final int icon_project_release_single_choice = 0x7f0d00ff;

    public static final int icon_project_settlement = 0x7f0d0100;

    public static final int icon_quesheng = 0x7f0d0101;

    public static final int icon_real_captain = 0x7f0d0102;

    public static final int icon_real_captain_finish = 0x7f0d0103;

    public static final int icon_real_captain_img = 0x7f0d0104;

    public static final int icon_real_captain_img2 = 0x7f0d0105;

    public static final int icon_real_captain_small = 0x7f0d0106;

    public static final int icon_real_img = 0x7f0d0107;

    public static final int icon_real_more = 0x7f0d0108;

    public static final int icon_real_name_finish = 0x7f0d0109;

    public static final int icon_real_organ = 0x7f0d010a;

    public static final int icon_real_organ_finish = 0x7f0d010b;

    public static final int icon_real_organ_license = 0x7f0d010c;

    public static final int icon_real_organ_small = 0x7f0d010d;

    public static final int icon_real_organ_uncheck = 0x7f0d010e;

    public static final int icon_real_person = 0x7f0d010f;

    public static final int icon_real_person_small = 0x7f0d0110;

    public static final int icon_real_review = 0x7f0d0111;

    public static final int icon_real_text = 0x7f0d0112;

    public static final int icon_red_warning = 0x7f0d0113;

    public static final int icon_red_x = 0x7f0d0114;

    public static final int icon_rw_1 = 0x7f0d0115;

    public static final int icon_rw_10 = 0x7f0d0116;

    public static final int icon_rw_11 = 0x7f0d0117;

    public static final int icon_rw_12 = 0x7f0d0118;

    public static final int icon_rw_13 = 0x7f0d0119;

    public static final int icon_rw_14 = 0x7f0d011a;

    public static final int icon_rw_15 = 0x7f0d011b;

    public static final int icon_rw_16 = 0x7f0d011c;

    public static final int icon_rw_17 = 0x7f0d011d;

    public static final int icon_rw_18 = 0x7f0d011e;

    public static final int icon_rw_19 = 0x7f0d011f;

    public static final int icon_rw_2 = 0x7f0d0120;

    public static final int icon_rw_20 = 0x7f0d0121;

    public static final int icon_rw_21 = 0x7f0d0122;

    public static final int icon_rw_22 = 0x7f0d0123;

    public static final int icon_rw_23 = 0x7f0d0124;

    public static final int icon_rw_24 = 0x7f0d0125;

    public static final int icon_rw_25 = 0x7f0d0126;

    public static final int icon_rw_26 = 0x7f0d0127;

    public static final int icon_rw_27 = 0x7f0d0128;

    public static final int icon_rw_28 = 0x7f0d0129;

    public static final int icon_rw_29 = 0x7f0d012a;

    public static final int icon_rw_3 = 0x7f0d012b;

    public static final int icon_rw_30 = 0x7f0d012c;

    public static final int icon_rw_31 = 0x7f0d012d;

    public static final int icon_rw_32 = 0x7f0d012e;

    public static final int icon_rw_36 = 0x7f0d012f;

    public static final int icon_rw_37 = 0x7f0d0130;

    public static final int icon_rw_38 = 0x7f0d0131;

    public static final int icon_rw_39 = 0x7f0d0132;

    public static final int icon_rw_4 = 0x7f0d0133;

    public static final int icon_rw_40 = 0x7f0d0134;

    public static final int icon_rw_41 = 0x7f0d0135;

    public static final int icon_rw_42 = 0x7f0d0136;

    public static final int icon_rw_43 = 0x7f0d0137;

    public static final int icon_rw_44 = 0x7f0d0138;

    public static final int icon_rw_45 = 0x7f0d0139;

    public static final int icon_rw_46 = 0x7f0d013a;

    public static final int icon_rw_47 = 0x7f0d013b;

    public static final int icon_rw_48 = 0x7f0d013c;

    public static final int icon_rw_49 = 0x7f0d013d;

    public static final int icon_rw_5 = 0x7f0d013e;

    public static final int icon_rw_50 = 0x7f0d013f;

    public static final int icon_rw_51 = 0x7f0d0140;

    public static final int icon_rw_52 = 0x7f0d0141;

    public static final int icon_rw_6 = 0x7f0d0142;

    public static final int icon_rw_7 = 0x7f0d0143;

    public static final int icon_rw_8 = 0x7f0d0144;

    public static final int icon_rw_9 = 0x7f0d0145;

    public static final int icon_rz_1 = 0x7f0d0146;

    public static final int icon_rz_2 = 0x7f0d0147;

    public static final int icon_rz_3 = 0x7f0d0148;

    public static final int icon_s_1 = 0x7f0d0149;

    public static final int icon_s_10 = 0x7f0d014a;

    public static final int icon_s_11 = 0x7f0d014b;

    public static final int icon_s_12 = 0x7f0d014c;

    public static final int icon_s_13 = 0x7f0d014d;

    public static final int icon_s_14 = 0x7f0d014e;

    public static final int icon_s_15 = 0x7f0d014f;

    public static final int icon_s_16 = 0x7f0d0150;

    public static final int icon_s_17 = 0x7f0d0151;

    public static final int icon_s_18 = 0x7f0d0152;

    public static final int icon_s_19 = 0x7f0d0153;

    public static final int icon_s_2 = 0x7f0d0154;

    public static final int icon_s_20 = 0x7f0d0155;

    public static final int icon_s_21 = 0x7f0d0156;

    public static final int icon_s_22 = 0x7f0d0157;

    public static final int icon_s_23 = 0x7f0d0158;

    public static final int icon_s_24 = 0x7f0d0159;

    public static final int icon_s_25 = 0x7f0d015a;

    public static final int icon_s_26 = 0x7f0d015b;

    public static final int icon_s_27 = 0x7f0d015c;

    public static final int icon_s_28 = 0x7f0d015d;

    public static final int icon_s_29 = 0x7f0d015e;

    public static final int icon_s_3 = 0x7f0d015f;

    public static final int icon_s_30 = 0x7f0d0160;

    public static final int icon_s_31 = 0x7f0d0161;

    public static final int icon_s_32 = 0x7f0d0162;

    public static final int icon_s_33 = 0x7f0d0163;

    public static final int icon_s_34 = 0x7f0d0164;

    public static final int icon_s_35 = 0x7f0d0165;

    public static final int icon_s_36 = 0x7f0d0166;

    public static final int icon_s_37 = 0x7f0d0167;

    public static final int icon_s_38 = 0x7f0d0168;

    public static final int icon_s_39 = 0x7f0d0169;

    public static final int icon_s_4 = 0x7f0d016a;

    public static final int icon_s_40 = 0x7f0d016b;

    public static final int icon_s_41 = 0x7f0d016c;

    public static final int icon_s_42 = 0x7f0d016d;

    public static final int icon_s_43 = 0x7f0d016e;

    public static final int icon_s_44 = 0x7f0d016f;

    public static final int icon_s_45 = 0x7f0d0170;

    public static final int icon_s_46 = 0x7f0d0171;

    public static final int icon_s_47 = 0x7f0d0172;

    public static final int icon_s_48 = 0x7f0d0173;

    public static final int icon_s_49 = 0x7f0d0174;

    public static final int icon_s_5 = 0x7f0d0175;

    public static final int icon_s_50 = 0x7f0d0176;

    public static final int icon_s_51 = 0x7f0d0177;

    public static final int icon_s_52 = 0x7f0d0178;

    public static final int icon_s_53 = 0x7f0d0179;

    public static final int icon_s_54 = 0x7f0d017a;

    public static final int icon_s_55 = 0x7f0d017b;

    public static final int icon_s_56 = 0x7f0d017c;

    public static final int icon_s_57 = 0x7f0d017d;

    public static final int icon_s_58 = 0x7f0d017e;

    public static final int icon_s_59 = 0x7f0d017f;

    public static final int icon_s_6 = 0x7f0d0180;

    public static final int icon_s_60 = 0x7f0d0181;

    public static final int icon_s_61 = 0x7f0d0182;

    public static final int icon_s_62 = 0x7f0d0183;

    public static final int icon_s_63 = 0x7f0d0184;

    public static final int icon_s_64 = 0x7f0d0185;

    public static final int icon_s_65 = 0x7f0d0186;

    public static final int icon_s_66 = 0x7f0d0187;

    public static final int icon_s_67 = 0x7f0d0188;

    public static final int icon_s_68 = 0x7f0d0189;

    public static final int icon_s_69 = 0x7f0d018a;

    public static final int icon_s_7 = 0x7f0d018b;

    public static final int icon_s_70 = 0x7f0d018c;

    public static final int icon_s_71 = 0x7f0d018d;

    public static final int icon_s_72 = 0x7f0d018e;

    public static final int icon_s_73 = 0x7f0d018f;

    public static final int icon_s_74 = 0x7f0d0190;

    public static final int icon_s_75 = 0x7f0d0191;

    public static final int icon_s_76 = 0x7f0d0192;

    public static final int icon_s_77 = 0x7f0d0193;

    public static final int icon_s_78 = 0x7f0d0194;

    public static final int icon_s_79 = 0x7f0d0195;

    public static final int icon_s_8 = 0x7f0d0196;

    public static final int icon_s_80 = 0x7f0d0197;

    public static final int icon_s_81 = 0x7f0d0198;

    public static final int icon_s_82 = 0x7f0d0199;

    public static final int icon_s_83 = 0x7f0d019a;

    public static final int icon_s_84 = 0x7f0d019b;

    public static final int icon_s_85 = 0x7f0d019c;

    public static final int icon_s_86 = 0x7f0d019d;

    public static final int icon_s_87 = 0x7f0d019e;

    public static final int icon_s_88 = 0x7f0d019f;

    public static final int icon_s_89 = 0x7f0d01a0;

    public static final int icon_s_9 = 0x7f0d01a1;

    public static final int icon_s_90 = 0x7f0d01a2;

    public static final int icon_s_91 = 0x7f0d01a3;

    public static final int icon_s_92 = 0x7f0d01a4;

    public static final int icon_s_93 = 0x7f0d01a5;

    public static final int icon_s_94 = 0x7f0d01a6;

    public static final int icon_s_95 = 0x7f0d01a7;

    public static final int icon_saoma = 0x7f0d01a8;

    public static final int icon_score_check_in_calendar = 0x7f0d01a9;

    public static final int icon_score_check_in_calendar_left = 0x7f0d01aa;

    public static final int icon_score_check_in_calendar_right = 0x7f0d01ab;

    public static final int icon_score_claim = 0x7f0d01ac;

    public static final int icon_score_claimed = 0x7f0d01ad;

    public static final int icon_score_clock = 0x7f0d01ae;

    public static final int icon_score_detail_img = 0x7f0d01af;

    public static final int icon_score_do_exercises = 0x7f0d01b0;

    public static final int icon_score_gold = 0x7f0d01b1;

    public static final int icon_score_head_back = 0x7f0d01b2;

    public static final int icon_score_invite_code = 0x7f0d01b3;

    public static final int icon_score_mall = 0x7f0d01b4;

    public static final int icon_score_more = 0x7f0d01b5;

    public static final int icon_score_post = 0x7f0d01b6;

    public static final int icon_score_to_complete = 0x7f0d01b7;

    public static final int icon_score_un_clock = 0x7f0d01b8;

    public static final int icon_score_user_info = 0x7f0d01b9;

    public static final int icon_score_user_register = 0x7f0d01ba;

    public static final int icon_sd_11 = 0x7f0d01bb;

    public static final int icon_sd_12 = 0x7f0d01bc;

    public static final int icon_sd_18 = 0x7f0d01bd;

    public static final int icon_sd_23 = 0x7f0d01be;

    public static final int icon_sd_24 = 0x7f0d01bf;

    public static final int icon_sd_27 = 0x7f0d01c0;

    public static final int icon_sd_28 = 0x7f0d01c1;

    public static final int icon_sd_32 = 0x7f0d01c2;

    public static final int icon_sd_39 = 0x7f0d01c3;

    public static final int icon_sd_40 = 0x7f0d01c4;

    public static final int icon_sd_41 = 0x7f0d01c5;

    public static final int icon_sd_42 = 0x7f0d01c6;

    public static final int icon_sd_45 = 0x7f0d01c7;

    public static final int icon_sd_46 = 0x7f0d01c8;

    public static final int icon_sd_47 = 0x7f0d01c9;

    public static final int icon_sd_48 = 0x7f0d01ca;

    public static final int icon_sd_49 = 0x7f0d01cb;

    public static final int icon_sd_50 = 0x7f0d01cc;

    public static final int icon_sd_51 = 0x7f0d01cd;

    public static final int icon_sd_60 = 0x7f0d01ce;

    public static final int icon_sd_75 = 0x7f0d01cf;

    public static final int icon_sd_78 = 0x7f0d01d0;

    public static final int icon_sd_79 = 0x7f0d01d1;

    public static final int icon_sd_80 = 0x7f0d01d2;

    public static final int icon_sd_81 = 0x7f0d01d3;

    public static final int icon_sd_9 = 0x7f0d01d4;

    public static final int icon_sd_baoming1 = 0x7f0d01d5;

    public static final int icon_sd_baoming2 = 0x7f0d01d6;

    public static final int icon_sd_bg4 = 0x7f0d01d7;

    public static final int icon_sd_kaoshi1 = 0x7f0d01d8;

    public static final int icon_sd_kaoshi2 = 0x7f0d01d9;

    public static final int icon_sd_wode1 = 0x7f0d01da;

    public static final int icon_sd_wode2 = 0x7f0d01db;

    public static final int icon_sd_xiaoxi1 = 0x7f0d01dc;

    public static final int icon_sd_xiaoxi2 = 0x7f0d01dd;

    public static final int icon_search_history_del = 0x7f0d01de;

    public static final int icon_search_history_small_del = 0x7f0d01df;

    public static final int icon_search_small = 0x7f0d01e0;

    public static final int icon_search_topic_hot1 = 0x7f0d01e1;

    public static final int icon_search_topic_hot2 = 0x7f0d01e2;

    public static final int icon_select_sex = 0x7f0d01e3;

    public static final int icon_setting_1 = 0x7f0d01e4;

    public static final int icon_setting_2 = 0x7f0d01e5;

    public static final int icon_share = 0x7f0d01e6;

    public static final int icon_share_white = 0x7f0d01e7;

    public static final int icon_shezhi = 0x7f0d01e8;

    public static final int icon_shipinbg = 0x7f0d01e9;

    public static final int icon_shuaxin = 0x7f0d01ea;

    public static final int icon_sm_1 = 0x7f0d01eb;

    public static final int icon_sm_10 = 0x7f0d01ec;

    public static final int icon_sm_11 = 0x7f0d01ed;

    public static final int icon_sm_12 = 0x7f0d01ee;

    public static final int icon_sm_13 = 0x7f0d01ef;

    public static final int icon_sm_14 = 0x7f0d01f0;

    public static final int icon_sm_15 = 0x7f0d01f1;

    public static final int icon_sm_16 = 0x7f0d01f2;

    public static final int icon_sm_17 = 0x7f0d01f3;

    public static final int icon_sm_18 = 0x7f0d01f4;

    public static final int icon_sm_19 = 0x7f0d01f5;

    public static final int icon_sm_2 = 0x7f0d01f6;

    public static final int icon_sm_20 = 0x7f0d01f7;

    public static final int icon_sm_21 = 0x7f0d01f8;

    public static final int icon_sm_22 = 0x7f0d01f9;

    public static final int icon_sm_23 = 0x7f0d01fa;

    public static final int icon_sm_24 = 0x7f0d01fb;

    public static final int icon_sm_25 = 0x7f0d01fc;

    public static final int icon_sm_26 = 0x7f0d01fd;

    public static final int icon_sm_27 = 0x7f0d01fe;

    public static final int icon_sm_28 = 0x7f0d01ff;

    public static final int icon_sm_29 = 0x7f0d0200;

    public static final int icon_sm_3 = 0x7f0d0201;

    public static final int icon_sm_4 = 0x7f0d0202;

    public static final int icon_sm_5 = 0x7f0d0203;

    public static final int icon_sm_6 = 0x7f0d0204;

    public static final int icon_sm_7 = 0x7f0d0205;

    public static final int icon_sm_8 = 0x7f0d0206;

    public static final int icon_sm_9 = 0x7f0d0207;

    public static final int icon_sousuo = 0x7f0d0208;

    public static final int icon_sp_bg = 0x7f0d0209;

    public static final int icon_st_1 = 0x7f0d020a;

    public static final int icon_st_10 = 0x7f0d020b;

    public static final int icon_st_11 = 0x7f0d020c;

    public static final int icon_st_12 = 0x7f0d020d;

    public static final int icon_st_13 = 0x7f0d020e;

    public static final int icon_st_14 = 0x7f0d020f;

    public static final int icon_st_15 = 0x7f0d0210;

    public static final int icon_st_16 = 0x7f0d0211;

    public static final int icon_st_17 = 0x7f0d0212;

    public static final int icon_st_18 = 0x7f0d0213;

    public static final int icon_st_19 = 0x7f0d0214;

    public static final int icon_st_2 = 0x7f0d0215;

    public static final int icon_st_20 = 0x7f0d0216;

    public static final int icon_st_21 = 0x7f0d0217;

    public static final int icon_st_22 = 0x7f0d0218;

    public static final int icon_st_23 = 0x7f0d0219;

    public static final int icon_st_3 = 0x7f0d021a;

    public static final int icon_st_4 = 0x7f0d021b;

    public static final int icon_st_5 = 0x7f0d021c;

    public static final int icon_st_6 = 0x7f0d021d;

    public static final int icon_st_7 = 0x7f0d021e;

    public static final int icon_st_8 = 0x7f0d021f;

    public static final int icon_st_9 = 0x7f0d0220;

    public static final int icon_straight_close = 0x7f0d0221;

    public static final int icon_straight_luopan = 0x7f0d0222;

    public static final int icon_straight_zhizhen = 0x7f0d0223;

    public static final int icon_stu_bg1 = 0x7f0d0224;

    public static final int icon_stu_bg11 = 0x7f0d0225;

    public static final int icon_stu_bg19 = 0x7f0d0226;

    public static final int icon_stu_bg2 = 0x7f0d0227;

    public static final int icon_stu_bg20 = 0x7f0d0228;

    public static final int icon_stu_bg21 = 0x7f0d0229;

    public static final int icon_stu_bg22 = 0x7f0d022a;

    public static final int icon_stu_bg23 = 0x7f0d022b;

    public static final int icon_stu_bg24 = 0x7f0d022c;

    public static final int icon_stu_bg25 = 0x7f0d022d;

    public static final int icon_stu_bg26 = 0x7f0d022e;

    public static final int icon_stu_bg27 = 0x7f0d022f;

    public static final int icon_stu_bg28 = 0x7f0d0230;

    public static final int icon_stu_bg29 = 0x7f0d0231;

    public static final int icon_stu_bg30 = 0x7f0d0232;

    public static final int icon_stu_bg31 = 0x7f0d0233;

    public static final int icon_stu_bg32 = 0x7f0d0234;

    public static final int icon_stu_bg33 = 0x7f0d0235;

    public static final int icon_stu_bg35 = 0x7f0d0236;

    public static final int icon_stu_bg36 = 0x7f0d0237;

    public static final int icon_stu_bg66 = 0x7f0d0238;

    public static final int icon_stu_bg67 = 0x7f0d0239;

    public static final int icon_stu_bg68 = 0x7f0d023a;

    public static final int icon_stu_bg69 = 0x7f0d023b;

    public static final int icon_stu_bg7 = 0x7f0d023c;

    public static final int icon_stu_bg70 = 0x7f0d023d;

    public static final int icon_stu_bg71 = 0x7f0d023e;

    public static final int icon_stu_bg72 = 0x7f0d023f;

    public static final int icon_stu_bg73 = 0x7f0d0240;

    public static final int icon_stu_bg74 = 0x7f0d0241;

    public static final int icon_stu_bg8 = 0x7f0d0242;

    public static final int icon_stu_bg9 = 0x7f0d0243;

    public static final int icon_stu_cuo = 0x7f0d0244;

    public static final int icon_stu_dui = 0x7f0d0245;

    public static final int icon_stu_dui1 = 0x7f0d0246;

    public static final int icon_t_1 = 0x7f0d0247;

    public static final int icon_t_2 = 0x7f0d0248;

    public static final int icon_t_3 = 0x7f0d0249;

    public static final int icon_tj1 = 0x7f0d024a;

    public static final int icon_tj2 = 0x7f0d024b;

    public static final int icon_tj_bg6 = 0x7f0d024c;

    public static final int icon_tj_vx = 0x7f0d024d;

    public static final int icon_topic_forward = 0x7f0d024e;

    public static final int icon_touxiang = 0x7f0d024f;

    public static final int icon_update_name_del = 0x7f0d0250;

    public static final int icon_upload_video = 0x7f0d0251;

    public static final int icon_user_blocks_add = 0x7f0d0252;

    public static final int icon_user_blocks_cancel = 0x7f0d0253;

    public static final int icon_user_blocks_data_tip = 0x7f0d0254;

    public static final int icon_user_main_back = 0x7f0d0255;

    public static final int icon_video_back = 0x7f0d0256;

    public static final int icon_video_collect = 0x7f0d0257;

    public static final int icon_video_comment = 0x7f0d0258;

    public static final int icon_video_detail_comment_close = 0x7f0d0259;

    public static final int icon_video_detail_post = 0x7f0d025a;

    public static final int icon_video_detail_stop = 0x7f0d025b;

    public static final int icon_video_follow = 0x7f0d025c;

    public static final int icon_video_forward = 0x7f0d025d;

    public static final int icon_video_like = 0x7f0d025e;

    public static final int icon_video_location = 0x7f0d025f;

    public static final int icon_video_search = 0x7f0d0260;

    public static final int icon_video_uncollect = 0x7f0d0261;

    public static final int icon_video_unlike = 0x7f0d0262;

    public static final int icon_vip_8 = 0x7f0d0263;

    public static final int icon_visit_history_check = 0x7f0d0264;

    public static final int icon_visit_history_del_check = 0x7f0d0265;

    public static final int icon_visit_history_del_uncheck = 0x7f0d0266;

    public static final int icon_visit_history_manage = 0x7f0d0267;

    public static final int icon_visit_history_uncheck = 0x7f0d0268;

    public static final int icon_vx = 0x7f0d0269;

    public static final int icon_vx1 = 0x7f0d026a;

    public static final int icon_w_1 = 0x7f0d026b;

    public static final int icon_w_10 = 0x7f0d026c;

    public static final int icon_w_11 = 0x7f0d026d;

    public static final int icon_w_12 = 0x7f0d026e;

    public static final int icon_w_13 = 0x7f0d026f;

    public static final int icon_w_14 = 0x7f0d0270;

    public static final int icon_w_15 = 0x7f0d0271;

    public static final int icon_w_16 = 0x7f0d0272;

    public static final int icon_w_17 = 0x7f0d0273;

    public static final int icon_w_18 = 0x7f0d0274;

    public static final int icon_w_19 = 0x7f0d0275;

    public static final int icon_w_2 = 0x7f0d0276;

    public static final int icon_w_20 = 0x7f0d0277;

    public static final int icon_w_21 = 0x7f0d0278;

    public static final int icon_w_22 = 0x7f0d0279;

    public static final int icon_w_26 = 0x7f0d027a;

    public static final int icon_w_27 = 0x7f0d027b;

    public static final int icon_w_28 = 0x7f0d027c;

    public static final int icon_w_29 = 0x7f0d027d;

    public static final int icon_w_3 = 0x7f0d027e;

    public static final int icon_w_4 = 0x7f0d027f;

    public static final int icon_w_5 = 0x7f0d0280;

    public static final int icon_w_6 = 0x7f0d0281;

    public static final int icon_wg = 0x7f0d0282;

    public static final int icon_x_1 = 0x7f0d0283;

    public static final int icon_x_10 = 0x7f0d0284;

    public static final int icon_x_2 = 0x7f0d0285;

    public static final int icon_x_3 = 0x7f0d0286;

    public static final int icon_x_4 = 0x7f0d0287;

    public static final int icon_x_5 = 0x7f0d0288;
  }
}
