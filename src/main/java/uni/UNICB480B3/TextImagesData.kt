/*
 * Wraps a JSON object as a request body with type fixed at 3, renaming text to content.
 */
package uni.UNICB480B3

import io.dcloud.uts.UTSJSONObject

class TextImagesData (
  obj: UTSJSONObject
) : UTSJSONObject() {
  public var type: Number = 3;
  public var content: Any? = obj["text"];
  public var n: Any? = obj["n"];
  public var size: Any? = obj["size"];
  public var original_video_id: Any? = obj["original_video_id"]
}
