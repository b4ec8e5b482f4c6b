/*
 * Enumerates share and note actions, each paired with the Chinese label held in value.
 */
package com.zalnerio.uav.util

enum class ShareEnum(val value: String) {
    Friend("微信好友"),
    WechatCircle("朋友圈"),
    Collect("收藏"),
    Browser("在浏览器中打开"),
    QQ("分享到手机QQ"),
    QQZone("分享到QQ空间"),
    Img("生成分享图"),
    Edit("编辑"),
    Top("置顶笔记"),
    Copy("复制链接"),
    Permission("限制权限"),
    Delete("删除"),
    Report("投诉"),
    BlocksAdd("拉黑"),
    BlocksCancel("解除拉黑"),
}
