package com.zalnerio.uav.home.bean;

/**
 * Answer of the WeChat bind call.
 */
public class VXbean {
}
