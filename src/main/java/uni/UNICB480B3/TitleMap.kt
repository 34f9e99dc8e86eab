/*
 * Maps option indexes 0 to 5 to their message keys, using each index as a string property name.
 */
package uni.UNICB480B3

import io.dcloud.uts.UTSJSONObject

class TitleMap : UTSJSONObject() {
  public var `0`: String = "discover.generate.optionImageToVideo";
  public var `1`: String = "discover.generate.optionTextToVideo";
  public var `2`: String = "discover.generate.optionTextToImage";
  public var `3`: String = "discover.generate.optionAIEffects";
  public var `4`: String = "discover.generate.optionAIVoice";
  public var `5`: String = "discover.generate.optionAIMusic"
}
