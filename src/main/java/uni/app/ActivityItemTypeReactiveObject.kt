/*
 * Wraps an ActivityItemType so that every property read and write passes through the reactive
 * runtime. Each getter returns the raw field through _tRG with the wrapper's readonly and shallow
 * flags. Each setter first asks __v_canSet, then stores into __v_raw and reports the old and new
 * values to _tRS. The constructor also copies the raw fields into the superclass, but the
 * overridden accessors never read those copies, so __v_raw holds the only live state.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ActivityItemTypeReactiveObject(
    override var __v_raw: ActivityItemType,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : ActivityItemType(
    __v_raw.id,
    __v_raw.title,
    __v_raw.content,
    __v_raw.img,
    __v_raw.begin_time,
    __v_raw.end_time,
    __v_raw.is_del,
    __v_raw.add_time,
    __v_raw.description
), IUTSReactive<ActivityItemType> {
    /**
     * The clone shares the same __v_raw, so a change made through either wrapper is seen by the
     * other and by the raw object.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActivityItemTypeReactiveObject {
        return ActivityItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Reads go to __v_raw rather than the superclass copy, passing the property name,
            // current value and this wrapper's flags to _tRG.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: nothing is stored and
            // _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so _tRS gets both; changing id from 3 to
            // 5 reports old 3 and new 5.
            var oldValue = __v_raw.id;
            // The raw field is updated before _tRS runs, so the new value is already stored when
            // it is reported.
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    /**
     * Each remaining property repeats the id pattern, and the name string given to _tRG and _tRS
     * must match the field it guards.
     */
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            var oldValue = __v_raw.title;
            __v_raw.title = value;
            _tRS(__v_raw, "title", oldValue, value);
        }
    override var content: String?
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            var oldValue = __v_raw.content;
            __v_raw.content = value;
            _tRS(__v_raw, "content", oldValue, value);
        }
    override var img: String?
        get() {
            return _tRG(__v_raw, "img", __v_raw.img, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("img")) {
                return
            }
            var oldValue = __v_raw.img;
            __v_raw.img = value;
            _tRS(__v_raw, "img", oldValue, value);
        }
    override var begin_time: Number
        get() {
            return _tRG(__v_raw, "begin_time", __v_raw.begin_time, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("begin_time")) {
                return
            }
            var oldValue = __v_raw.begin_time;
            __v_raw.begin_time = value;
            _tRS(__v_raw, "begin_time", oldValue, value);
        }
    override var end_time: Number
        get() {
            return _tRG(__v_raw, "end_time", __v_raw.end_time, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("end_time")) {
                return
            }
            var oldValue = __v_raw.end_time;
            __v_raw.end_time = value;
            _tRS(__v_raw, "end_time", oldValue, value);
        }
    override var is_del: Number
        get() {
            return _tRG(__v_raw, "is_del", __v_raw.is_del, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_del")) {
                return
            }
            var oldValue = __v_raw.is_del;
            __v_raw.is_del = value;
            _tRS(__v_raw, "is_del", oldValue, value);
        }
    override var add_time: Number
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            var oldValue = __v_raw.add_time;
            __v_raw.add_time = value;
            _tRS(__v_raw, "add_time", oldValue, value);
        }
    /**
     * Because description is non-nullable, no null can reach __v_raw here, unlike title, content
     * and img.
     */
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            var oldValue = __v_raw.description;
            __v_raw.description = value;
            _tRS(__v_raw, "description", oldValue, value);
        }
}
