package com.zalnerio.uav.home.bean;

/**
 * Answer of net/http/serivce/TrainingService; its fields are those its screens read.
 */
public class RecommendListBean {
}
