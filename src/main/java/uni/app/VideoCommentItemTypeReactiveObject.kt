/*
 * Wraps a VideoCommentItemType so that every field access goes through the uni-app reactivity
 * helpers instead of touching the object directly. Each getter reads from __v_raw and hands the
 * value to _tRG together with the readonly and shallow flags. Each setter first asks __v_canSet,
 * then writes to __v_raw and reports the key with its old and new values to _tRS. All wrappers
 * built from the same raw object, including those made by __v_clone, therefore share one
 * underlying state, and only their flags differ.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoCommentItemTypeReactiveObject: VideoCommentItemType, IUTSReactive<VideoCommentItemType> {
    /**
     * The wrapped object; every accessor below reads and writes this instance rather than any
     * state inherited from the base class.
     */
    override var __v_raw: VideoCommentItemType;
    /**
     * The readonly and shallow flags are passed to every _tRG call, while __v_skip is only stored
     * here and carried over by __v_clone.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Builds a new wrapper around the same raw object, so a write through the clone is visible
     * through this wrapper too; only the three flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoCommentItemTypeReactiveObject {
        return VideoCommentItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns early: the raw object keeps its
            // value and _tRS is not called.
            if (!__v_canSet<Number?>("id")) {
                return;
            }
            // The previous value is captured before assignment so that _tRS can be given both the
            // old and the new value of the key.
            var old = this.__v_raw.id;
            this.__v_raw.id = value;
            // _tRS runs only after the raw write, so by the time it is called __v_raw already
            // holds the new value.
            _tRS(this.__v_raw, "id", old, value);
        }
    override var video_id: Number
        get() {
            return _tRG(this.__v_raw, "video_id", this.__v_raw.video_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<Number?>("video_id")) {
                return;
            }
            var old = this.__v_raw.video_id;
            this.__v_raw.video_id = value;
            _tRS(this.__v_raw, "video_id", old, value);
        }
    override var send_uid: Number
        get() {
            return _tRG(this.__v_raw, "send_uid", this.__v_raw.send_uid, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<Number?>("send_uid")) {
                return;
            }
            var old = this.__v_raw.send_uid;
            this.__v_raw.send_uid = value;
            _tRS(this.__v_raw, "send_uid", old, value);
        }
    override var receive_uid: Number
        get() {
            return _tRG(this.__v_raw, "receive_uid", this.__v_raw.receive_uid, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<Number?>("receive_uid")) {
                return;
            }
            var old = this.__v_raw.receive_uid;
            this.__v_raw.receive_uid = value;
            _tRS(this.__v_raw, "receive_uid", old, value);
        }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<String>("content")) {
                return;
            }
            var old = this.__v_raw.content;
            this.__v_raw.content = value;
            _tRS(this.__v_raw, "content", old, value);
        }
    override var pid: Number
        get() {
            return _tRG(this.__v_raw, "pid", this.__v_raw.pid, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<Number?>("pid")) {
                return;
            }
            var old = this.__v_raw.pid;
            this.__v_raw.pid = value;
            _tRS(this.__v_raw, "pid", old, value);
        }
    override var add_time: Number
        get() {
            return _tRG(this.__v_raw, "add_time", this.__v_raw.add_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<Number?>("add_time")) {
                return;
            }
            var old = this.__v_raw.add_time;
            this.__v_raw.add_time = value;
            _tRS(this.__v_raw, "add_time", old, value);
        }
    override var send_user_name: String
        get() {
            return _tRG(this.__v_raw, "send_user_name", this.__v_raw.send_user_name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<String?>("send_user_name")) {
                return;
            }
            var old = this.__v_raw.send_user_name;
            this.__v_raw.send_user_name = value;
            _tRS(this.__v_raw, "send_user_name", old, value);
        }
    /**
     * This is the only nullable property in the wrapper: null is returned and stored as is, and
     * the same early-return rule applies to it.
     */
    override var receive_user_name: String?
        get() {
            return _tRG(this.__v_raw, "receive_user_name", this.__v_raw.receive_user_name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<String?>("receive_user_name")) {
                return;
            }
            var old = this.__v_raw.receive_user_name;
            this.__v_raw.receive_user_name = value;
            _tRS(this.__v_raw, "receive_user_name", old, value);
        }
    override var child_comment_count: Number
        get() {
            return _tRG(this.__v_raw, "child_comment_count", this.__v_raw.child_comment_count, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<Number?>("child_comment_count")) {
                return;
            }
            var old = this.__v_raw.child_comment_count;
            this.__v_raw.child_comment_count = value;
            _tRS(this.__v_raw, "child_comment_count", old, value);
        }
    override var send_user_avatar: String
        get() {
            return _tRG(this.__v_raw, "send_user_avatar", this.__v_raw.send_user_avatar, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet<String?>("send_user_avatar")) {
                return;
            }
            var old = this.__v_raw.send_user_avatar;
            this.__v_raw.send_user_avatar = value;
            _tRS(this.__v_raw, "send_user_avatar", old, value);
        }
    /**
     * The base constructor receives the raw object's current field values in declaration order,
     * and the flags are assigned only after it returns; the overridden accessors never consult
     * those inherited values.
     */
    constructor(__v_raw: VideoCommentItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.video_id, __v_raw.send_uid, __v_raw.receive_uid, __v_raw.content, __v_raw.pid, __v_raw.add_time, __v_raw.send_user_name, __v_raw.receive_user_name, __v_raw.child_comment_count, __v_raw.send_user_avatar) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
