/*
 * Carries a list of question entries plus three int values, and is Serializable together with its
 * nested entry type so the whole bean can be written out as one object. Each questionData entry
 * keeps its code, text, stored answer and separate flags for selected, recorded, right and wrong.
 * No method here derives or checks anything; every accessor reads or writes one field.
 */
package com.zalnerio.uav.learn.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {
    /**
     * Starts at -1, so until setFragmentNum runs this reads -1 rather than 0.
     */
    int fragmentNum=-1;
    public int getFragmentNum() {
        return fragmentNum;
    }

    public void setFragmentNum(int fragmentNum) {
        this.fragmentNum = fragmentNum;
    }
    public List<questionData> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<questionData> questionList) {
        this.questionList = questionList;
    }
    public int getdNum() {
        return dNum;
    }

    public void setdNum(int dNum) {
        this.dNum = dNum;
    }

    public int getfNum() {
        return fNum;
    }

    public void setfNum(int fNum) {
        this.fNum = fNum;
    }
    /**
     * Null until setQuestionList is called; the getter hands back the stored list itself, so edits
     * through it change this bean.
     */
    List<questionData> questionList;
    int dNum;
    int fNum;
    public static class questionData implements Serializable{
        String id;
        String title;
        String context;
        String enableFlag;
        /**
         * Bean naming gives this flag the accessor pair isSel and setSel.
         */
        boolean isSel;
        boolean isdui;
        boolean iscuo;
        boolean isRecord;
        /**
         * wrong and right are independent; both start false and nothing here keeps them from being
         * true together.
         */
        boolean wrong;
        boolean right;
        /**
         * Stored exactly as given; null until setmAnswer is called.
         */
        String mAnswer;
        String question_code;
        public boolean isRight() {
            return right;
        }

        public void setRight(boolean right) {
            this.right = right;
        }

        public boolean isWrong() {
            return wrong;
        }

        public void setWrong(boolean wrong) {
            this.wrong = wrong;
        }


        public boolean isRecord() {
            return isRecord;
        }

        public void setRecord(boolean record) {
            isRecord = record;
        }
        public String getmAnswer() {
            return mAnswer;
        }

        public void setmAnswer(String mAnswer) {
            this.mAnswer = mAnswer;
        }

        public String getQuestion_code() {
            return question_code;
        }

        public void setQuestion_code(String question_code) {
            this.question_code = question_code;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getEnableFlag() {
            return enableFlag;
        }

        public void setEnableFlag(String enableFlag) {
            this.enableFlag = enableFlag;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }
    }
}
