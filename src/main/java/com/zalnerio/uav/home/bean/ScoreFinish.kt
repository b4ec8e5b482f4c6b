/*
 * Holds task state: profile completion, invite state and today's note count.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

class ScoreFinish : Serializable {
    var completeProfile: Boolean = false
    var inviteState: Boolean = false
    var todayNoteCount: Int = 0
}
