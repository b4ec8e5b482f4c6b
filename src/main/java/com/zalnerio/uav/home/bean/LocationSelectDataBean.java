/*
 * Pairs one city's LocationBean with a list of points of interest, each a LocationSelectBean. Both
 * fields start null until set.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

public class LocationSelectDataBean {
    private LocationBean cityInfo;
    private List<LocationSelectBean> poiList;

    public LocationBean getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(LocationBean cityInfo) {
        this.cityInfo = cityInfo;
    }

    public List<LocationSelectBean> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<LocationSelectBean> poiList) {
        this.poiList = poiList;
    }
}
