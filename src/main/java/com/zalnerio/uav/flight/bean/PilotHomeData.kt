package com.zalnerio.uav.flight.bean

/**
 * Both lists reuse ProjectBean and start empty rather than null.
 */
class PilotHomeData {
    /**
     * 没有申请记录的话就不确定是否有 及时招聘和计划招聘，等有申请才确定
     * apply_state 0 待处理 1通过 2拒绝 3过期
     * settle_state 1 待结算 2已结算
     */
    // 有申请记录 及时招聘和计划招聘list
    val taskProjectList = ArrayList<ProjectBean>()
    // 申请记录 申请中和待结算 list
    val taskApplyList = ArrayList<ProjectBean>()
}
