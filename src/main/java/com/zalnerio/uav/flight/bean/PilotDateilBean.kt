/*
 * Holds a pilot's own profile: tags, description, real-name state and a list of project
 * experiences that starts empty rather than null.
 */
package com.zalnerio.uav.flight.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
*   飞手资料（本人）
*/
class PilotDateilBean {
    var tags: List<String?>? = null// 标签
    var description: String = ""// 描述
    var pilotRealNameVerified: Int = 0// 实名状态
    var userProjectExperiences = ArrayList<UserProjectExperiencesDTO>()// 项目经历

    /**
     * Each experience is Serializable so it can be passed on by itself.
     */
    class UserProjectExperiencesDTO : Serializable {
        // Maps the JSON key id onto idX.
        @SerializedName("id")
        var idX: String = ""
        var projectParentType: String = ""// 父类型
        var projectChildrenType: String = ""// 子级类型
        var flightAchievement: String = ""// 工作内容
        var startDate: String = ""// 开始时间
        var endDate: String = ""// 结束时间
    }
}
