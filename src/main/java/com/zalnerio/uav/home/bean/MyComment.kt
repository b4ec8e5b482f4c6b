/*
 * Holds one comment on a note, with its author, reply target, cover media, city and like state,
 * all as Serializable fields.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

class MyComment : Serializable {
    var id = ""
    var noteId = ""
    var userId = ""
    var userName = ""
    var headimgurl = ""
    var createDate = ""
    var content = ""
    var replyToCommentId = ""
    var replyToCommentContent = ""
    var coverImage = ""
    var mediaType = ""
    var cityCode = ""
    var cityName = ""
    var likeCount = 0
    var liked = false

    var replyToUserId = ""
    var replyToUserName = ""
    var parentId = ""
}
