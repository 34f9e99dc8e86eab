/*
 * Pairs a numeric length with a characters string in a JSON-serializable, non-null-field object.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacterLengthResult(length:Number,characters:String): UTSObject() {
    @JsonNotNull
   public var length:Number = length
  @JsonNotNull
   public var characters:String = characters
}
