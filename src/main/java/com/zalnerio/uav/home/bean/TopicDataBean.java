package com.zalnerio.uav.home.bean;

/**
 * Answer of net/Request; its fields are those its screens read.
 */
public class TopicDataBean {
}
