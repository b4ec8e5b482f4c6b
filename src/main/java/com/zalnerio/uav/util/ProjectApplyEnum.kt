/*
 * Application statuses and project stages, each pairing a display title with a type code; codes
 * repeat between the two groups.
 */
package com.zalnerio.uav.util

enum class ProjectApplyEnum(val title: String, val type: Int=0) {
    ApplyStatusAll("全部", -1),
    ApplyStatusApplied("申请中",0),
    ApplyStatusApproved("已通过", 1),
    ApplyStatusRejected("已拒绝", 2),
    ApplyStatusCanceled("已取消", 3),
    ProjectMyApply("我的申请", -1),
    ProjectStarted("已开始", 0),
    ProjectFinished("已完成", 1),
    ProjectTerminated("已终止", 2),
}
