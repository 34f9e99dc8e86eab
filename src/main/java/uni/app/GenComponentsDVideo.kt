/*
 * Wraps a native video element in a Vue component whose playback follows its isPlay and
 * isCurrentVideo props, and exposes play, stop and seek to a parent. Setup builds a unique element
 * id and, after mount and one more tick, obtains the VideoContext for that id; every playback call
 * goes through that context and does nothing while it is still null. Watchers turn prop changes
 * into play or stop, and the waiting and error events schedule delayed restarts. When
 * isCorrectDirection is set, the poster's reported orientation becomes a rotation that the render
 * function applies as a CSS transform.
 */
package uni.app

import io.dcloud.uniapp.extapi.createVideoContext
import io.dcloud.uniapp.extapi.getImageInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniVideo.VideoContext

/**
 * Prop fields read through the `$props` delegate, while play, stop and seek read and write the
 * functions that setup registers with `$expose`.
 */
open class GenComponentsDVideo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var src: String by `$props`
    open var style: Map<String, String> by `$props`
    open var objectFit: String by `$props`
    open var imgSrc: String by `$props`
    open var isPlay: Boolean by `$props`
    open var isCurrentVideo: Boolean by `$props`
    open var isCorrectDirection: Boolean by `$props`
    open var videoId: Number by `$props`
    /**
     * Unwraps whatever is stored under "play" in `$exposed` and casts it to a function; the setter
     * replaces that entry through setRefValue.
     */
    open var play: () -> Unit
        get() {
            return unref(this.`$exposed`.get("play")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "play", value)
        }
    open var stop: () -> Unit
        get() {
            return unref(this.`$exposed`.get("stop")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "stop", value)
        }
    open var seek: (kVal: Number) -> Unit
        get() {
            return unref(this.`$exposed`.get("seek")) as (kVal: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "seek", value)
        }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(video: GenComponentsDVideo, SETUP_CONTEXT: SetupContext): Any {
            val `$expose` = SETUP_CONTEXT.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsDVideo
            val _cache = __ins.renderCache
            // Joins the current millisecond timestamp with a random value in [0, 10000), both as
            // decimal strings, so instances mounted together get different ids; the same string is
            // the video element's id in the render function, and createVideoContext looks the
            // element up by it.
            val videoContextId = Date.now().toString(10) + (10000 * Math.random()).toString(10)
            var videoContext: VideoContext? = null
            onMounted(fun() {
                console.log("创建组件", video.videoId, videoContextId)
                // Deferred so the element with videoContextId exists before the lookup; until this
                // runs, play and stop only log and seek does nothing.
                nextTick(fun() {
                    videoContext = createVideoContext(videoContextId, null)
                })
            }
            )
            val play = fun() {
                if (videoContext != null) {
                    videoContext!!.play()
                }
                console.log("播放", video.videoId)
            }
            val stop = fun() {
                if (videoContext != null) {
                    videoContext!!.stop()
                }
                console.log("暂停", video.videoId)
            }
            val seek = fun(kVal: Number){
                videoContext?.seek(kVal)
            }
            // Schedules play 600 ms after the element reports buffering, but only if isPlay was
            // true when the event fired; isPlay is not checked again when the timer runs.
            val onWaiting = fun() {
                console.log("视频进入缓冲状态，尝试自动恢复...", video.videoId)
                if (video.isPlay) {
                    setTimeout(fun() {
                        console.log("缓冲后播放", video.videoId)
                        play()
                    }
                    , 600)
                }
            }

            // Waits one second after an error, then restarts from position 0; unlike onWaiting
            // this does not consult isPlay.
            val onError = fun() {
                setTimeout(fun() {
                    console.log("播放错误，重新播放", video.videoId)
                    seek(0)
                    play()
                }
                , 1000)
            }
            // Not immediate, so the initial isPlay value has no effect here; the element's
            // autoplay attribute governs the first start.
            watch({ video.isPlay }, fun(newval: Boolean) {
                nextTick(fun() {
                    if (newval) {
                        console.log("触发isPlay,播放视频", video.videoId)
                        play()
                    } else {
                        console.log("触发isPlay,暂停视频", video.videoId)
                        stop()
                    }
                }
                )
            }
            )
            // Becoming current restarts the clip from 0 rather than resuming; the same prop also
            // drives the muted attribute, so only the current video plays sound.
            watch({ video.isCurrentVideo }, fun(newval: Boolean) {
                nextTick(fun() {
                    if (newval) {
                        console.log("切换,播放视频", video.videoId)
                        seek(0)
                        play()
                    } else {
                        console.log("切换,暂停视频", video.videoId)
                        stop()
                    }
                }
                )
            }
            )
            // Stops playback on teardown so a removed instance does not keep playing.
            onUnmounted(fun() {
                console.log("销毁视频组件", video.videoId, videoContextId)
                stop()
            }
            )
            // Publishes the three closures, which is what the play, stop and seek getters on the
            // instance read back.
            `$expose`(_uM("play" to play, "stop" to stop, "seek" to seek))
            ref<Any?>(null)
            // Rotation in degrees, consumed by the video element's transform style.
            val rotation = ref(0 as Number)

            // Rotates the video to match the poster image's orientation
            val updateRotation = fun(imgSrc: String) {
                if (imgSrc != "") {
                    getImageInfo(GetImageInfoOptions(src = imgSrc, success = fun(res: GetImageInfoSuccess) {
                        // Maps the image's orientation to degrees, for example "left" becomes -90
                        // and renders as rotate(-90deg); any other value, including "up", gives 0.
                        rotation.value = when (res.orientation) {
                            "down" -> 180
                            "left" -> -90
                            "right" -> 90
                            else -> 0
                        }
                    }
                    , fail = { err: IMediaError -> console.log(err) } ))
                }
            }

            // Immediate, so the initial imgSrc is checked during setup as well; an empty source
            // leaves the current rotation as it is, and nothing happens unless isCorrectDirection
            // is true.
            watch({ video.imgSrc }, fun(newval: String) {
                if (video.isCorrectDirection) {
                    if (newval != "") {
                        nextTick(fun() {
                            updateRotation(newval)
                        }
                        )
                    }
                }
            }
            , WatchOptions(immediate = true))
            // Builds a container holding the video and a mask view. The video is muted unless it
            // is the current one, loops, autoplays without controls, and rotates around its centre
            // by the rotation value.
            return fun(): Any? {
                return _cE("view", _uM("class" to "d-video-container"), _uA(_cE("video", _uM("class" to "d-video", "id" to videoContextId, "muted" to !_ctx.isCurrentVideo, "loop" to "true", "style" to _nS(_uM("transform" to "rotate(" + unref(rotation).toString(10) + "deg)")), "src" to _ctx.src, "controls" to false, "autoplay" to true, "playsinline" to "", "poster" to _ctx.imgSrc, "show-center-play-btn" to false, "onWaiting" to onWaiting, "onError" to onError, "enable-play-gesture" to false, "http-cache" to true), null, 44, _uA(
                    "muted",
                    "src",
                    "poster"
                )), _cE("view", _uM("class" to "video-mask", "object-fit" to _ctx.objectFit), null, 8, _uA(
                    "object-fit"
                ))))
            }
        }
        /**
         * Normalised once, on first access, from the rule map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask and the video are both scoped under the container class; the mask fills
                // the container at zIndex 99 with a transparent background, so it sits over the
                // video without hiding it.
                return _uM("d-video-container" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")), "video-mask" to _uM(".d-video-container " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 99, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "d-video" to _uM(".d-video-container " to _uM("width" to "100%", "height" to "100%", "transformOrigin" to "center center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        /**
         * Defaults: isPlay true, isCurrentVideo false, objectFit "contain", empty strings for src
         * and imgSrc, and videoId -1; style uses a factory so each instance gets its own empty
         * Map.
         */
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to ""), "style" to _uM("type" to "Object", "default" to fun(): Map<String, Any> {
            return Map()
        }
        ), "objectFit" to _uM("type" to "String", "default" to "contain"), "imgSrc" to _uM("type" to "String", "default" to ""), "isPlay" to _uM("type" to "Boolean", "default" to true), "isCurrentVideo" to _uM("type" to "Boolean", "default" to false), "isCorrectDirection" to _uM("type" to "Boolean", "default" to false), "videoId" to _uM("type" to "Number", "default" to -1)))
        /**
         * Lists every declared prop, in the same order as props.
         */
        var propsNeedCastKeys = _uA(
            "src",
            "style",
            "objectFit",
            "imgSrc",
            "isPlay",
            "isCurrentVideo",
            "isCorrectDirection",
            "videoId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
