/*
 * Builds a generation request body as a JSON object from infoType fields. isShequ becomes 1 or 0,
 * and an empty ai_video_template_id becomes 0.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import uni.app.*

class GenerateTaskData (
  info: Ref<infoType>,
  styleDescription: kotlin.jvm.internal.Ref.ObjectRef<String>,
  isShequ: Ref<Boolean>
) : UTSJSONObject() {
  public var time: Number = info.value.duration;
  public var pixel: String = info.value.pixel;
  // styleDescription is put directly before the text, with no separator added.
  public var text: String = styleDescription.element + info.value.text;
  public var is_shequ: Int = if (isShequ.value) {
    1
  } else  {
    0
  };
  public var ai_video_template_id: Any = if (info.value.ai_video_template_id == "") {
    0
  } else  {
    info.value.ai_video_template_id
  };
  public var size: String = info.value.size;
  public var n: Number = info.value.quantity;
  public var type: Number = info.value.type;
  public var original_video_id: Number? = info.value.original_video_id
}
