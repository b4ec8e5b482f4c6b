package com.zalnerio.uav.home.bean;

/**
 * Tokens of api/user/bindMobile: the same fields as the phone login's answer.
 */
public class TokenBean extends LoginBean {
}
