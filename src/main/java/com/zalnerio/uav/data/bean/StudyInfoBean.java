/*
 * Holds the t_study_info table name and its column names as string constants, with no state and no
 * methods.
 */
package com.zalnerio.uav.data.bean;

public class StudyInfoBean {

    public static final String mTableName      =  "t_study_info";
    public static final String mId             =  "id"          ;
    //t-question type
    public static final String mQuestionType   =  "question_type"  ;
    public static final String mChapter        =  "chapter"        ;
    public static final String mUserId         =  "user_id"        ;
    public static final String mSkills         =  "skills"         ;
    /**
     * Unlike the other column names this one is camel case, so it must be used exactly as written.
     */
    public static final String myPosition   =  "myPosition"     ;
    public static final String mRight          =  "right"          ;
    public static final String mWrong          =  "wrong"          ;
    //题库
    public static final String mBankId         =  "bank_id"        ;
    /**
     * draw_id and bank_id use the same names as the columns of the draw tables.
     */
    public static final String mDrawId         =  "draw_id"        ;
    public static final String mType           =  "type"           ;
}
