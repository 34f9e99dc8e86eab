/*
 * A JSON object item whose show_video flag starts as true.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

class VideoListItem : UTSJSONObject() {
  var show_video: Boolean = true
}
