/*
 * Carries a list of question entries with two integer counters and a fragment number, and marks
 * both the outer and nested classes Serializable so the whole object graph can go through Java
 * serialization. The counters and fragment number are plain values with no link to the list, so
 * nothing here recomputes them when entries change; code that updates answers must update the
 * counts as well.
 */
package com.zalnerio.uav.home.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    int dNum;    //答对
    int fNum;   //答错

    public int getFragmentNum() {
        return fragmentNum;
    }

    public void setFragmentNum(int fragmentNum) {
        this.fragmentNum = fragmentNum;
    }

    /**
     * Starts at -1 rather than Java's default of 0, so a stored 0 can be told apart from a value
     * that was never set.
     */
    int fragmentNum = -1;

    /**
     * Declared as the List interface, so serialization succeeds only if the concrete list stored
     * here is itself serializable; the entries qualify because questionData implements
     * Serializable.
     */
    List<questionData> questionList;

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

    public static class questionData  implements Serializable {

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

        /**
         * Two separate flags, both false by default; this class does not keep them exclusive, so
         * an entry can hold both, neither or one of them.
         */
        boolean right,wrong;

        public String getmAnswer() {
            return mAnswer;
        }

        public void setmAnswer(String mAnswer) {
            this.mAnswer = mAnswer;
        }

        String mAnswer;

        String question_code;
        String id;
        String title;
        String context;
        String enableFlag;
        boolean isSel;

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
