package com.zalnerio.uav.education.bean;

/**
 * Answer of net/Request; its fields are those its screens read.
 */
public class StudentListBean {
}
