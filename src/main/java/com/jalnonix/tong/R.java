package com.jalnonix.tong;

/** The library's resources are built into the app's table, so its R names them through the app's R. */
public final class R {
    public static final class id extends com.zalnerio.uav.R.id {
    }

    public static final class layout extends com.zalnerio.uav.R.layout {
    }
}
