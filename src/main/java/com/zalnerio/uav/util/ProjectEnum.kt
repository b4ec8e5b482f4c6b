/*
 * Project statuses with numeric codes, plus labels for fields, screens and the nearby hall filter.
 */
package com.zalnerio.uav.util

enum class ProjectEnum(val title: String, val type: Int=0) {
    ProjectStatusAll("全部", -1),
    ProjectStatusUnReleased("未发布",0),
    ProjectStatusReleased("已发布",1),
    ProjectStatusStarted("已开始", 2),
    ProjectStatusFinished("已完成", 3),
    ProjectStatusReviewFailed("审核失败", 4),
    ProjectStatusTerminated("已终止", 5),
    /**
     * Entries from here on take the default type 0, which is the same code as
     * ProjectStatusUnReleased.
     */
    ProjectType("项目类型"),
    ProjectLocation("地点"),
    ModelRequire("机型"),
    AmountUnit("薪资单位"),
    BillingCycle("结算周期单位"),
    DurationTimeUnit("工期单位"),
    Tag("标签"),
    ProjectPublish("项目发布"),
    ProjectManage("项目管理"),
    ProjectApply("项目申请"),
    ProjectRecommend("项目推荐"),
    ProjectHallVicinity("附近",0)
}
