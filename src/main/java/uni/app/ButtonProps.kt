/*
 * Declares a button component's props as one interface of non-null properties in alphabetical
 * order. They cover look (color, size, shape, radius, icon), state (disabled, loading, ghost),
 * hover timing and form and open-type settings. loadingProps is a free-form JSON object.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

/**
 * @types
 * @property size 尺寸
 */
interface ButtonProps {
  var appParameter: String
  var ariaLabel: String
  var block: Boolean
  var color: String
  var content: String
  var disabled: Boolean
  var fontSize: String
  var formType: String
  var gap: String
  var ghost: Boolean
  var hoverClass: String
  var hoverStartTime: Number
  var hoverStayTime: Number
  var hoverStopPropagation: Boolean
  var icon: String
  var iconSize: String
  var lId: String
  var lStyle: String
  var lang: String
  var loading: Boolean
  var loadingProps: UTSJSONObject
  var openType: String
  var radius: String
  var sendMessageImg: String
  var sendMessagePath: String
  var sendMessageTitle: String
  var sessionFrom: String
  var shape: String
  var showMessageCard: Boolean
  var size: String
  var suffix: String
  var textColor: String
  var type: String
  var variant: String
}
