/*
 * Carries one bank's score summary and the exams behind it. It is filled from the JSON answer by
 * field name, since there are no setters, and screens only read it. The counts and the best score
 * stay text, so a screen must parse them before any arithmetic, and examInfoList is null when the
 * answer lacks it.
 */
package com.zalnerio.uav.learn.bean;

import java.util.List;

/**
 * Answer of net/Request; its fields are those its screens read. The user's exams in one bank:
 * counts as text, and each exam's type ("1" secret paper, "8" comprehensive Q&A, "9" instructor
 * exam), isSimulation and isPass as "1"/"0".
 */
public class MyScoreBean {
    private String examCount;
    private String passCount;
    private String bestScore;
    private List<ExamInfoListDTO> examInfoList;

    public String getExamCount() {
        return examCount;
    }

    public String getPassCount() {
        return passCount;
    }

    public String getBestScore() {
        return bestScore;
    }

    public List<ExamInfoListDTO> getExamInfoList() {
        return examInfoList;
    }

    /**
     * One exam of the list, in the order the answer gives. Every value, the score included, is
     * kept as text.
     */
    public static class ExamInfoListDTO {
        private String createDate;
        private String score;
        private String type;
        private String isSimulation;
        private String isPass;

        public String getCreateDate() {
            return createDate;
        }

        public String getScore() {
            return score;
        }

        public String getType() {
            return type;
        }

        public String getIsSimulation() {
            return isSimulation;
        }

        public String getIsPass() {
            return isPass;
        }
    }
}
