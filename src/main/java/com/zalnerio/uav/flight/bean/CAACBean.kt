package com.zalnerio.uav.flight.bean

import com.zalnerio.uav.home.bean.LicenseBean

// The CAAC licence query answers the same fields as the licence upload.
typealias CAACBean = LicenseBean
