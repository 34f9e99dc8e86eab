/*
 * Describes one video comment: its ids, the sender and receiver uids, text, pid, add time, sender
 * name and avatar, and child comment count. Every field except receive_user_name is required and
 * marked JsonNotNull. __v_create returns a reactive wrapper built from this instance.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class VideoCommentItemType : UTSReactiveObject {
    constructor(id: Number, video_id: Number, send_uid: Number, receive_uid: Number, content: String, pid: Number, add_time: Number, send_user_name: String, receive_user_name: String? = null, child_comment_count: Number, send_user_avatar: String) : super() {
        this.id = id
        this.video_id = video_id
        this.send_uid = send_uid
        this.receive_uid = receive_uid
        this.content = content
        this.pid = pid
        this.add_time = add_time
        this.send_user_name = send_user_name
        this.receive_user_name = receive_user_name
        this.child_comment_count = child_comment_count
        this.send_user_avatar = send_user_avatar
    }
    @JsonNotNull
    open lateinit var id: Number
    @JsonNotNull
    open lateinit var video_id: Number
    @JsonNotNull
    open lateinit var send_uid: Number
    @JsonNotNull
    open lateinit var receive_uid: Number
    @JsonNotNull
    open lateinit var content: String
    @JsonNotNull
    open lateinit var pid: Number
    @JsonNotNull
    open lateinit var add_time: Number
    @JsonNotNull
    open lateinit var send_user_name: String
    /**
     * This is the only nullable field. It defaults to null, so callers may leave it out of the
     * constructor.
     */
    open var receive_user_name: String? = null
    @JsonNotNull
    open lateinit var child_comment_count: Number
    @JsonNotNull
    open lateinit var send_user_avatar: String
    /**
     * Each call builds a new wrapper from this instance and the three given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoCommentItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
