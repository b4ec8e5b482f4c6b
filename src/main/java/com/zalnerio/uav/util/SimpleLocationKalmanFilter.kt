/*
 * Smooths a stream of GPS fixes with a constant-velocity Kalman filter over latitude, longitude
 * and altitude plus their rates. Each processLocation call runs predict, which advances state and
 * covariance by the time since the previous fix, then update, which blends the new fix in through
 * the Kalman gain. The result is read from the first three state entries. state, covariance,
 * lastTimestamp and isInitialized persist across calls, so one instance carries one track forward.
 */
package com.zalnerio.uav.util

/**
 * 简化的基于Kotlin的卡尔曼滤波器，用于GPS数据平滑处理
 */
class SimpleLocationKalmanFilter {
    // 状态向量 [x, y, z, vx, vy, vz] - 位置和速度
    private var state = DoubleArray(6)

    // 状态协方差矩阵 - 表示状态估计的不确定性
    private var covariance = Array(6) { DoubleArray(6) }

    // 过程噪声协方差 - 表示模型的不确定性
    private val processNoise = Array(6) { DoubleArray(6) }

    // 测量噪声协方差 - 表示GPS测量的不确定性
    private val observationNoise = arrayOf(
        doubleArrayOf(1.0, 0.0, 0.0),
        doubleArrayOf(0.0, 1.0, 0.0),
        doubleArrayOf(0.0, 0.0, 4.0)
    )

    // 观测矩阵 - 描述如何将状态向量映射到观测空间
    private val observationMatrix = arrayOf(
        doubleArrayOf(1.0, 0.0, 0.0, 0.0, 0.0, 0.0),
        doubleArrayOf(0.0, 1.0, 0.0, 0.0, 0.0, 0.0),
        doubleArrayOf(0.0, 0.0, 1.0, 0.0, 0.0, 0.0)
    )

    private var isInitialized = false
    private var lastTimestamp: Long = 0

    init {
        // 初始化状态向量（可以设为0）
        state.fill(0.0)

        // 初始化状态协方差矩阵
        for (i in 0..5) {
            for (j in 0..5) {
                covariance[i][j] = if (i == j) {
                    // Positions start with variance 100 and velocities with 1, so early filtered
                    // fixes lean heavily on the measurement.
                    if (i < 3) 100.0 else 1.0  // 位置不确定性大，速度不确定性小
                } else {
                    0.0
                }
            }
        }

        // 初始化过程噪声协方差矩阵
        for (i in 0..5) {
            for (j in 0..5) {
                processNoise[i][j] = if (i == j) {
                    if (i < 3) 0.1 else 0.01
                } else {
                    0.0
                }
            }
        }
    }

    /**
     * 预测步骤
     * @param timestamp 当前时间戳（毫秒）
     */
    private fun predict(timestamp: Long) {
        // A zero lastTimestamp marks no earlier fix, so the first call only records the time.
        if (lastTimestamp == 0L) {
            lastTimestamp = timestamp
            return
        }

        // Timestamps are milliseconds, e.g. 1000 then 3000 gives dt = 2.0 s.
        val dt = (timestamp - lastTimestamp) / 1000.0  // 转换为秒
        lastTimestamp = timestamp

        // lastTimestamp has already moved, so a repeated or older timestamp skips prediction but
        // still goes on to update.
        if (dt <= 0) return

        // 状态转移矩阵 (运动模型)
        val f = Array(6) { DoubleArray(6) }

        // 设置对角线元素为1
        for (i in 0..5) {
            f[i][i] = 1.0
        }

        // 位置 = 位置 + 速度 * dt
        f[0][3] = dt
        f[1][4] = dt
        f[2][5] = dt

        // 预测状态: x_k = F * x_{k-1}
        val newState = DoubleArray(6)
        for (i in 0..5) {
            newState[i] = 0.0
            for (j in 0..5) {
                newState[i] += f[i][j] * state[j]
            }
        }
        state = newState

        // 预测协方差矩阵: P_k = F * P_{k-1} * F^T + Q
        val tempMatrix = Array(6) { DoubleArray(6) }
        for (i in 0..5) {
            for (j in 0..5) {
                tempMatrix[i][j] = 0.0
                for (k in 0..5) {
                    tempMatrix[i][j] += f[i][k] * covariance[k][j]
                }
            }
        }

        val newCovariance = Array(6) { DoubleArray(6) }
        for (i in 0..5) {
            for (j in 0..5) {
                newCovariance[i][j] = 0.0
                for (k in 0..5) {
                    // Reading f[j][k] instead of f[k][j] multiplies by the transpose of F without
                    // building it.
                    newCovariance[i][j] += tempMatrix[i][k] * f[j][k]
                }
                // Process noise grows with the gap: dt = 2 adds 0.2 to each position variance and
                // 0.02 to each velocity variance.
                newCovariance[i][j] += processNoise[i][j] * dt
            }
        }
        covariance = newCovariance
    }

    /**
     * 更新步骤
     * @param location 新的GPS位置数据
     */
    private fun update(location: Location) {
        // 如果是第一个测量值，直接初始化状态
        if (!isInitialized) {
            // The first fix is copied in unfiltered; velocity stays zero and covariance keeps its
            // starting values.
            state[0] = location.latitude
            state[1] = location.longitude
            state[2] = location.altitude
            isInitialized = true
            return
        }

        // 将Location转换为测量向量
        val measurement = doubleArrayOf(
            location.latitude,
            location.longitude,
            location.altitude
        )

        // 计算卡尔曼增益: K = P * H^T * (H * P * H^T + R)^-1

        // 首先计算 H * P
        val hp = Array(3) { DoubleArray(6) }
        for (i in 0..2) {
            for (j in 0..5) {
                hp[i][j] = 0.0
                for (k in 0..5) {
                    hp[i][j] += observationMatrix[i][k] * covariance[k][j]
                }
            }
        }

        // 计算 (H * P * H^T + R)
        val hphtPlusR = Array(3) { DoubleArray(3) }
        // Because H picks the first three state entries, this is the top-left 3x3 block of P plus
        // R. With dt = 1 after the first fix, P[0][0] = 100 + 1 + 0.1 = 101.1, so this entry
        // becomes 102.1.
        for (i in 0..2) {
            for (j in 0..2) {
                hphtPlusR[i][j] = observationNoise[i][j]
                for (k in 0..5) {
                    // H^T的元素: 如果observationMatrix[j][k]=1则为1，否则为0
                    hphtPlusR[i][j] += hp[i][k] * observationMatrix[j][k]
                }
            }
        }

        // 计算 (H * P * H^T + R)^-1
        val invHphtPlusR = invert3x3Matrix(hphtPlusR)

        // 计算 K = P * H^T * (H * P * H^T + R)^-1
        val kalmanGain = Array(6) { DoubleArray(3) }
        // H keeps only column k, so each term reduces to covariance[i][k] times the inverse.
        // Continuing the example, the latitude gain is 101.1 / 102.1 ≈ 0.99, pulling position
        // almost onto the fix, while velocity gets 1 / 102.1 ≈ 0.0098 through P[3][0] = 1.
        for (i in 0..5) {
            for (j in 0..2) {
                kalmanGain[i][j] = 0.0
                for (k in 0..2) {
                    for (l in 0..5) {
                        // P * H^T: 元素是covariance[i][l] * observationMatrix[k][l]
                        kalmanGain[i][j] += covariance[i][l] * observationMatrix[k][l] * invHphtPlusR[k][j]
                    }
                }
            }
        }

        // 预测测量值: z_hat = H * x
        val predictedMeasurement = DoubleArray(3)
        for (i in 0..2) {
            predictedMeasurement[i] = 0.0
            for (j in 0..5) {
                predictedMeasurement[i] += observationMatrix[i][j] * state[j]
            }
        }

        // 计算残差: y = z - z_hat
        val residual = DoubleArray(3)
        for (i in 0..2) {
            residual[i] = measurement[i] - predictedMeasurement[i]
        }

        // 更新状态: x = x + K * y
        val newState = state.clone()
        // Velocities are measured nowhere, so this step is the only place they change apart from
        // prediction.
        for (i in 0..5) {
            for (j in 0..2) {
                newState[i] += kalmanGain[i][j] * residual[j]
            }
        }
        state = newState

        // 更新协方差: P = (I - K * H) * P
        val kh = Array(6) { DoubleArray(6) }
        for (i in 0..5) {
            for (j in 0..5) {
                kh[i][j] = 0.0
                for (k in 0..2) {
                    kh[i][j] += kalmanGain[i][k] * observationMatrix[k][j]
                }
            }
        }

        // 创建单位矩阵并计算 (I - K * H)
        val i_kh = Array(6) { DoubleArray(6) }
        for (i in 0..5) {
            i_kh[i][i] = 1.0 // 对角线为1
        }
        for (i in 0..5) {
            for (j in 0..5) {
                i_kh[i][j] = i_kh[i][j] - kh[i][j]
            }
        }

        // 计算新的协方差
        val newCovariance = Array(6) { DoubleArray(6) }
        for (i in 0..5) {
            for (j in 0..5) {
                newCovariance[i][j] = 0.0
                for (k in 0..5) {
                    newCovariance[i][j] += i_kh[i][k] * covariance[k][j]
                }
            }
        }
        covariance = newCovariance
    }

    /**
     * 处理新的GPS位置数据
     * @param location 新的GPS位置数据
     * @return 过滤后的位置数据
     */
    fun processLocation(location: Location): LocationEstimate {
        // predict runs first so the gain uses covariance advanced to this fix's time.
        predict(location.timestamp)
        // The returned covariance clone copies only the outer array, but predict and update
        // replace covariance with new arrays instead of writing into it, so later calls leave a
        // returned estimate unchanged.
        update(location)

        // 返回当前状态作为过滤后的位置估计
        return LocationEstimate(
            latitude = state[0],
            longitude = state[1],
            altitude = state[2],
            covariance = covariance.clone()
        )
    }

    /**
     * 批量处理多个GPS位置数据点
     * @param locations 多个GPS位置数据点
     * @return 最终过滤后的位置数据
     */
    fun processLocations(locations: List<Location>): LocationEstimate {
        // An empty list throws, so the placeholder below is always replaced before it is returned.
        if (locations.isEmpty()) {
            throw IllegalArgumentException("Locations list cannot be empty")
        }

        // Points run in timestamp order, but filter state carries over from earlier calls, so a
        // batch whose first point is older than the last fix seen skips prediction for that point.
        var lastEstimate = LocationEstimate(0.0, 0.0, 0.0, arrayOf<DoubleArray>())

        // 处理每个位置点
        locations.sortedBy { it.timestamp }.forEach { location ->
            lastEstimate = processLocation(location)
        }

        return lastEstimate
    }

    /**
     * 3x3矩阵求逆辅助函数
     */
    private fun invert3x3Matrix(matrix: Array<DoubleArray>): Array<DoubleArray> {
        val a = matrix[0][0]
        val b = matrix[0][1]
        val c = matrix[0][2]
        val d = matrix[1][0]
        val e = matrix[1][1]
        val f = matrix[1][2]
        val g = matrix[2][0]
        val h = matrix[2][1]
        val i = matrix[2][2]

        // Determinant by cofactor expansion along the first row; the rows below are the adjugate
        // divided by it.
        val det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g)
        // Only an exact zero throws. Example: diag(2, 2, 5) has det 20 and inverse diag(0.5, 0.5,
        // 0.2).
        if (det == 0.0) {
            throw ArithmeticException("Matrix is not invertible")
        }

        val invDet = 1.0 / det
        return arrayOf(
            doubleArrayOf((e * i - f * h) * invDet, (c * h - b * i) * invDet, (b * f - c * e) * invDet),
            doubleArrayOf((f * g - d * i) * invDet, (a * i - c * g) * invDet, (c * d - a * f) * invDet),
            doubleArrayOf((d * h - e * g) * invDet, (b * g - a * h) * invDet, (a * e - b * d) * invDet)
        )
    }
}
