/*
 * Bundles thirteen UTSRegExp values into one UTSObject, with each constructor argument copied into
 * the field of the same name and marked JsonNotNull. The class holds no logic of its own, so
 * callers supply every expression and read them back by field name.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSRegExp

open class ColorMatchers(CSS_UNIT:UTSRegExp,rgb:UTSRegExp,rgba:UTSRegExp,hsl:UTSRegExp,hsla:UTSRegExp,hsv:UTSRegExp,hsva:UTSRegExp,hsb:UTSRegExp,hsba:UTSRegExp,hex3:UTSRegExp,hex6:UTSRegExp,hex4:UTSRegExp,hex8:UTSRegExp): UTSObject() {
  @JsonNotNull
  public var CSS_UNIT: UTSRegExp = CSS_UNIT
  @JsonNotNull
  public var rgb: UTSRegExp = rgb
  @JsonNotNull
  public var rgba: UTSRegExp = rgba
  @JsonNotNull
  public var hsl: UTSRegExp = hsl
  @JsonNotNull
  public var hsla: UTSRegExp = hsla
  @JsonNotNull
  public var hsv: UTSRegExp = hsv
  @JsonNotNull
  public var hsva: UTSRegExp = hsva
  @JsonNotNull
  public var hsb: UTSRegExp = hsb
  @JsonNotNull
  public var hsba: UTSRegExp = hsba
  @JsonNotNull
  public var hex3: UTSRegExp = hex3
  @JsonNotNull
  public var hex6: UTSRegExp = hex6
  @JsonNotNull
  public var hex4: UTSRegExp = hex4
  @JsonNotNull
  public var hex8: UTSRegExp = hex8
}
