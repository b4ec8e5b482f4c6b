/*
 * Lists the app's feature entries, and each constant carries the Chinese display title for that
 * feature.
 */
package com.zalnerio.uav.util

enum class FunctionEnum(val title: String) {
    AirspaceServices("空域服务"),
    EquipmentLeasing("设备租赁"),
    WorkOrder("工单"),
    VideoClassroom("视频课堂"),
    EBook("电子书"),
    Insurance("保险"),
    Mall("商城"),
    DirectHire("直聘"),
    PointsMall("积分商城"),
    ElectronicDocuments("电子证件"),
    AILawyer("AI律师"),
    Ionosphere("电离层"),
    EquipmentRepair("设备维修");
}
