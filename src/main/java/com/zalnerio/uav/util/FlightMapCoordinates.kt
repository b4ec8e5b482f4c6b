package com.zalnerio.uav.util

data class FlightMapCoordinates(
    // Definition of X coordinates
    val x1: Double,
    val y1: Double,
    val z1: Double,

    // Definition of Y coordinates
    val x2: Double,
    val y2: Double,
    val z2: Double,

    // Definition of height
    val height: Double
) {
    override fun toString(): String {
        // String.format uses the default locale, so the decimal separator follows it.
        return String.format(
            "MapCoordinates(X=(%.6f,%.6f,%.6f), Y=(%.6f,%.6f,%.6f), 高度=%.6f)",
            x1, y1, z1, x2, y2, z2, height
        )
    }

    // Get X coordinates in string format
    fun getXCoordinates(): String {
        // Six decimals each, comma-joined: (1.0, 2.5, 0.0) gives "1.000000,2.500000,0.000000".
        return String.format("%.6f,%.6f,%.6f", x1, y1, z1)
    }

    // Get Y coordinates in string format
    fun getYCoordinates(): String {
        return String.format("%.6f,%.6f,%.6f", x2, y2, z2)
    }

    // Get height value in string format
    fun getHeight_2(): String {
        // Six decimals, e.g. 12.5 gives "12.500000".
        return String.format("%.6f", height)
    }
}
