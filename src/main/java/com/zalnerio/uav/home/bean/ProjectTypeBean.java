/*
 * Holds nine independent lists of string-to-string maps plus a small nested key/value class, and
 * computes nothing itself. Each list is set and read through its own get/set pair, which store and
 * return the same list reference, so a caller that changes a returned list also changes the bean's
 * contents. Any list is null until its setter runs, so readers must check for null before
 * iterating.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;
import java.util.Map;

public class ProjectTypeBean {
    /**
     * Each entry is one map of string keys to string values; this class fixes no key names, so the
     * code that fills a list and the code that reads it must agree on them.
     */
    private List<Map<String, String>> lightItem;
    private List<Map<String, String>> freqTime;
    private List<Map<String, String>> carType;
    private List<Map<String, String>> trainingProcedure;
    private List<Map<String, String>> trainingSubject;
    private List<Map<String, String>> judgeType;
    private List<Map<String, String>> examItem;
    private List<Map<String, String>> trainingOperate;
    private List<Map<String, String>> lightType;


    /**
     * Returns the stored reference as is, without making a copy.
     */
    public List<Map<String, String>> getLightItem() {
        return lightItem;
    }

    public void setLightItem(List<Map<String, String>> lightItem) {
        this.lightItem = lightItem;
    }

    public List<Map<String, String>> getFreqTime() {
        return freqTime;
    }

    public void setFreqTime(List<Map<String, String>> freqTime) {
        this.freqTime = freqTime;
    }

    public List<Map<String, String>> getCarType() {
        return carType;
    }

    public void setCarType(List<Map<String, String>> carType) {
        this.carType = carType;
    }

    public List<Map<String, String>> getTrainingProcedure() {
        return trainingProcedure;
    }

    public void setTrainingProcedure(List<Map<String, String>> trainingProcedure) {
        this.trainingProcedure = trainingProcedure;
    }

    public List<Map<String, String>> getTrainingSubject() {
        return trainingSubject;
    }

    public void setTrainingSubject(List<Map<String, String>> trainingSubject) {
        this.trainingSubject = trainingSubject;
    }

    public List<Map<String, String>> getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(List<Map<String, String>> judgeType) {
        this.judgeType = judgeType;
    }


    public List<Map<String, String>> getExamItem() {
        return examItem;
    }

    public void setExamItem(List<Map<String, String>> examItem) {
        this.examItem = examItem;
    }

    public List<Map<String, String>> getTrainingOperate() {
        return trainingOperate;
    }

    public void setTrainingOperate(List<Map<String, String>> trainingOperate) {
        this.trainingOperate = trainingOperate;
    }

    public List<Map<String, String>> getLightType() {
        return lightType;
    }

    public void setLightType(List<Map<String, String>> lightType) {
        this.lightType = lightType;
    }

    /**
     * A single string key and string value with plain accessors; both are null until set.
     */
    public static class FreqTimeDTO {
        private String value;
        private String key;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
