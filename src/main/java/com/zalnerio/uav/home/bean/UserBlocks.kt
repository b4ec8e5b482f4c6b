/*
 * Holds a user's id, head image URL and nickname as Serializable fields.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

class UserBlocks : Serializable {
    var userId: String = ""
    var headImgUrl: String = ""
    var nickName: String = ""
}
