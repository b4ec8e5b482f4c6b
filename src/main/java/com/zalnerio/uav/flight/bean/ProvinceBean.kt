package com.zalnerio.uav.flight.bean

/**
 * desc   : 省份列表
 */
class ProvinceBean {
    val id = ""       //省份id
    val parentId = ""  //上级id
    val areaCode = ""  //行政区划代码
    val areaName = ""  //区域名称
    /**
     * Cities under this province; starts empty, not null.
     */
    val children = ArrayList<CityBean>() //子区域
}
