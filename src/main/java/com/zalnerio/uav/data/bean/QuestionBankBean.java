/*
 * Holds the t_question_bank table name and its column names as string constants, so other code can
 * refer to them by field; the class has no state and no methods. The table name matches the
 * t_question_bank.sql assets that ReadData imports.
 */
package com.zalnerio.uav.data.bean;

public class QuestionBankBean {

    public static final String mTableName = "t_question_bank" ;
    public static final String mId        = "id"               ;
    public static final String mBankName  = "bank_name"        ;
    public static final String mBankTypeId = "bank_type_id"     ;
    public static final String mType = "type"               ;
    public static final String mDepartId          = "depart_id"                 ;
    public static final String mEnableFlag        = "enable_flag"               ;
    public static final String mTotalQuestions     = "total_questions"           ;
    public static final String mRemark            = "remark"                    ;
    public static final String mVersion           = "version"                   ;
    public static final String mCreateDate        = "create_date"               ;
    public static final String mDelFlag           = "del_flag"                  ;
    public static final String mVisibility_type = "visibility_type"    ;


}
