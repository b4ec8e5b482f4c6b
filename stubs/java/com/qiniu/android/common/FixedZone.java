// Stand-in for Qiniu's FixedZone (com.qiniu.android; not served on Maven Central): names the storage region.
package com.qiniu.android.common;

public class FixedZone {
    private final String regionId;

    private FixedZone(String regionId) {
        this.regionId = regionId;
    }

    public static FixedZone createWithRegionId(String regionId) {
        return new FixedZone(regionId);
    }

    @Override
    public String toString() {
        return regionId;
    }
}
