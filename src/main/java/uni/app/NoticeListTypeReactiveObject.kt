/*
 * Wraps a NoticeListType so that every property read and write goes through the framework's
 * reactive helpers instead of the wrapper's own inherited fields. Each of the fourteen overridden
 * properties follows one pattern. The getter hands the raw object, the property name, its current
 * raw value and the readonly and shallow flags to _tRG, and returns its result. The setter asks
 * __v_canSet first, stores the value on __v_raw, then reports the old and new values to _tRS.
 * Wrappers cloned from one another share the same __v_raw, so they all see one set of data.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives a copy of each of __v_raw's current values, which fills the
 * inherited parameters, including the required id and notice_id. The overrides below never read
 * those inherited values, so changes made to __v_raw are what callers see.
 */
class NoticeListTypeReactiveObject(override var __v_raw: NoticeListType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : NoticeListType(id=__v_raw.id,is_read=__v_raw.is_read,add_time=__v_raw.add_time,notice_id=__v_raw.notice_id,notice_user=__v_raw.notice_user,notice_type=__v_raw.notice_type,notice_title=__v_raw.notice_title,notice_content=__v_raw.notice_content,notice_img=__v_raw.notice_img,notice_link_type=__v_raw.notice_link_type,notice_link_id=__v_raw.notice_link_id,notice_user_nickname=__v_raw.notice_user_nickname,notice_user_avatar=__v_raw.notice_user_avatar,video_info=__v_raw.video_info), IUTSReactive<NoticeListType> {
    /**
     * Returns a new wrapper around the same __v_raw with the given flags. For example, a readonly
     * clone and a writable clone made from one wrapper share one underlying record.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeListTypeReactiveObject {
        return NoticeListTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The property name passed as a string must match the field read from __v_raw. If a
            // block is copied for a new field and keeps the old name, reads are reported under the
            // wrong key.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without writing and without
            // calling _tRS. The assignment is silently dropped and no error reaches the caller.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write, because afterwards __v_raw holds only the
            // new one, and _tRS needs both.
            val old = __v_raw.id
            __v_raw.id = value
            // _tRS is reached only after the raw field already holds the new value.
            _tRS(__v_raw, "id", old, value)
        }
    override var is_read: Number?
        get() {
            return _tRG(__v_raw, "is_read", __v_raw.is_read, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_read")) {
                return
            }
            val old = __v_raw.is_read
            __v_raw.is_read = value
            _tRS(__v_raw, "is_read", old, value)
        }
    override var add_time: String?
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            val old = __v_raw.add_time
            __v_raw.add_time = value
            _tRS(__v_raw, "add_time", old, value)
        }
    /**
     * Like id, notice_id is non-null, so its setter accepts only Number values. The nullable
     * fields, by contrast, store null on __v_raw and pass it to _tRS like any other value.
     */
    override var notice_id: Number
        get() {
            return _tRG(__v_raw, "notice_id", __v_raw.notice_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_id")) {
                return
            }
            val old = __v_raw.notice_id
            __v_raw.notice_id = value
            _tRS(__v_raw, "notice_id", old, value)
        }
    override var notice_user: String?
        get() {
            return _tRG(__v_raw, "notice_user", __v_raw.notice_user, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_user")) {
                return
            }
            val old = __v_raw.notice_user
            __v_raw.notice_user = value
            _tRS(__v_raw, "notice_user", old, value)
        }
    override var notice_type: Number?
        get() {
            return _tRG(__v_raw, "notice_type", __v_raw.notice_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_type")) {
                return
            }
            val old = __v_raw.notice_type
            __v_raw.notice_type = value
            _tRS(__v_raw, "notice_type", old, value)
        }
    override var notice_title: String?
        get() {
            return _tRG(__v_raw, "notice_title", __v_raw.notice_title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_title")) {
                return
            }
            val old = __v_raw.notice_title
            __v_raw.notice_title = value
            _tRS(__v_raw, "notice_title", old, value)
        }
    override var notice_content: String?
        get() {
            return _tRG(__v_raw, "notice_content", __v_raw.notice_content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_content")) {
                return
            }
            val old = __v_raw.notice_content
            __v_raw.notice_content = value
            _tRS(__v_raw, "notice_content", old, value)
        }
    override var notice_img: String?
        get() {
            return _tRG(__v_raw, "notice_img", __v_raw.notice_img, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_img")) {
                return
            }
            val old = __v_raw.notice_img
            __v_raw.notice_img = value
            _tRS(__v_raw, "notice_img", old, value)
        }
    override var notice_link_type: Number?
        get() {
            return _tRG(__v_raw, "notice_link_type", __v_raw.notice_link_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_link_type")) {
                return
            }
            val old = __v_raw.notice_link_type
            __v_raw.notice_link_type = value
            _tRS(__v_raw, "notice_link_type", old, value)
        }
    override var notice_link_id: Number?
        get() {
            return _tRG(__v_raw, "notice_link_id", __v_raw.notice_link_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_link_id")) {
                return
            }
            val old = __v_raw.notice_link_id
            __v_raw.notice_link_id = value
            _tRS(__v_raw, "notice_link_id", old, value)
        }
    override var notice_user_nickname: String?
        get() {
            return _tRG(__v_raw, "notice_user_nickname", __v_raw.notice_user_nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_user_nickname")) {
                return
            }
            val old = __v_raw.notice_user_nickname
            __v_raw.notice_user_nickname = value
            _tRS(__v_raw, "notice_user_nickname", old, value)
        }
    override var notice_user_avatar: String?
        get() {
            return _tRG(__v_raw, "notice_user_avatar", __v_raw.notice_user_avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notice_user_avatar")) {
                return
            }
            val old = __v_raw.notice_user_avatar
            __v_raw.notice_user_avatar = value
            _tRS(__v_raw, "notice_user_avatar", old, value)
        }
    override var video_info: VideoItemType?
        get() {
            // Unlike the other fields, video_info holds an object rather than a number or string.
            // It is still handled by the same _tRG and _tRS calls, with no extra step in this
            // class.
            return _tRG(__v_raw, "video_info", __v_raw.video_info, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_info")) {
                return
            }
            val old = __v_raw.video_info
            __v_raw.video_info = value
            _tRS(__v_raw, "video_info", old, value)
        }
}
