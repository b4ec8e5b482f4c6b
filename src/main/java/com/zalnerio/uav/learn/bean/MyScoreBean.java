package com.zalnerio.uav.learn.bean;

/**
 * Answer of net/Request; its fields are those its screens read.
 */
public class MyScoreBean {
}
