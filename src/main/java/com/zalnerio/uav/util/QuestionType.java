/*
 * Maps each practice kind to the integer code that the data layer and screens pass around; getCode
 * is the only way to read it. The codes are not consecutive, so ordinal() and the code differ:
 * EXAM has ordinal 7 but code 12.
 */
package com.zalnerio.uav.util;

/**
 * The practice kinds and the codes the data layer (QuestionManage, AnswerRecordManage,
 * QuestionDrawManage) and AnswerDetailsActivity take for them.
 */
public enum QuestionType {
    /** Every question of type 1, in order. */
    COMPLETE(1),
    /** The questions marked simple_flag Y. */
    STREAMLINED(2),
    /** The questions marked err_flag Y. */
    ERROR_PRONE(3),
    /** Skill questions (question_type 4). */
    SKILL(4),
    /** One chapter, chosen in ChapterListActivity. */
    SPECIAL_PROJECT(7),
    /** The "综合问答" chapter. */
    COMPREHENSIVE_QA(8),
    /** Today's draw of questions not yet answered. */
    DAILY(9),
    /** The mock exam: simple questions not yet answered, as SubmitActivity draws it again. */
    EXAM(12);

    private final int code;

    QuestionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
