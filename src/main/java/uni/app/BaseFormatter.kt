/*
 * Interpolates values into a message: null values return just the message, otherwise tokens parsed
 * once per distinct message are cached and compiled with the values.
 */
package uni.app

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class BaseFormatter {
  private val _caches = Map<String, UTSArray<Token>>()

  open fun interpolate(message: String, values: Any?): UTSArray<Any?> {
    if (values == null) {
      return _uA<Any?>(
        message
      )
    }
    var tokens: UTSArray<Token>? = this._caches.get(message)
    if (tokens == null) {
      tokens = parse(message)
      this._caches.set(message, tokens)
    }
    return compile(tokens, values)
  }
}
