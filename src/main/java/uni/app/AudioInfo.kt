/*
 * Settings block for the TTS request body: voice, mp3 encoding and speed, volume and pitch ratios.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

open class AudioInfo (
    open var voice_type: String = "BV001_streaming",
    open var encoding: String = "mp3",
    open var speed_ratio: Number = 1.1,
    open var volume_ratio: Number = 1.0,
    open var pitch_ratio: Number = 1.0,
) : UTSJSONObject()
