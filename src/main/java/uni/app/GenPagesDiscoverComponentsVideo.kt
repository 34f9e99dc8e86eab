/*
 * Renders one card of a discover feed: a template name label, a translated button text, a media
 * layer and a corner icon chosen by the type prop. The setup function creates a video context once
 * the component is mounted, and finds it by an id built from k. A watcher on showVideo then plays
 * or stops that context after the next tick, and unmounting stops it too. Whenever showVideo is
 * false, the poster image is drawn over the media, so a hidden card shows a still frame. The
 * static styles map is normalized lazily, the first time it is read.
 */
package uni.app

import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent
import uts.sdk.modules.DCloudUniVideo.VideoContext

/**
 * The open var fields delegate to `$props`, so each read returns the value the parent currently
 * passes rather than a stored copy.
 */
open class GenPagesDiscoverComponentsVideo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var url: String by `$props`
    open var poster: String by `$props`
    open var k: Number by `$props`
    open var showVideo: Boolean by `$props`
    open var templateName: String? by `$props`
    open var type: String? by `$props`
    open var image_list: String by `$props`
    companion object {
        var setup: (__props: GenPagesDiscoverComponentsVideo) -> Any? = fun(__props: GenPagesDiscoverComponentsVideo): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDiscoverComponentsVideo
            val _cache = __ins.renderCache
            // This stays null until onMounted runs, and play and stop use safe calls, so either
            // one is a no-op before then.
            var ref: VideoContext? = null
            onMounted(fun(){
                // The id must equal the id given to the video element in the render function. For
                // example, k = 3 yields "video3" in both places, and toString(10) writes k in
                // base-ten digits.
                ref = uni_createVideoContext("video" + __props.k.toString(10), null)
            })
            val play = fun(){
                ref?.play()
            }
            val stop = fun(){
                ref?.stop()
            }
            // Logs the url and k so the failing card can be identified in the console.
            val onError = fun(event: UniVideoErrorEvent){
                console.log("播放错误", __props.url, __props.k)
            }
            // Play when the video becomes visible, stop when it is hidden
            watch({
                __props.showVideo
            }, fun(showVideo: Boolean){
                if (showVideo) {
                    // nextTick defers the call until after the pending render. Because immediate
                    // is true, the watcher also runs once during setup with the initial value,
                    // which defaults to false and so queues a stop.
                    nextTick(fun(){
                        play()
                    })
                } else {
                    nextTick(fun(){
                        stop()
                    })
                }
            }, WatchOptions(immediate = true))
            // Stops the video context when the component is torn down. If the context was never
            // created, the safe call inside stop makes this a no-op.
            onUnmounted(fun(){
                console.log("销毁视频组件")
                stop()
            })
            return fun(): Any? {
                // The children come in a fixed order: label, button, media, optional poster
                // overlay, type icon. Later siblings with absolute positioning are drawn over
                // earlier ones, and keys 0 to 4 tell apart the nodes from each branch.
                return _cE("view", _uM("class" to "flow-item-content"), _uA(
                    _cE("text", _uM("class" to "template-name"), _tD(_ctx.templateName), 1),
                    _cE("text", _uM("class" to "flow-item-content-btn text_poppins", "style" to _nS(_uM("z-index" to "999"))), _tD(_ctx.`$t`("discover.btnText")), 5),
                    if (_ctx.type != "4") {
                        // Shown unless type is "4". The video is muted, autoplaying, looping and
                        // without controls, and the trailing array names the props the renderer
                        // rechecks when patching.
                        _cE("video", _uM("key" to 0, "muted" to true, "src" to __props.url, "class" to "video", "id" to "video" + __props.k.toString(10), "object-fit" to "cover", "autoplay" to true, "loop" to true, "playsinline" to "", "controls" to false, "show-center-play-btn" to "false", "poster" to _ctx.poster, "http-cache" to true, "onError" to onError, "show-progress" to false), null, 40, _uA(
                            "src",
                            "id",
                            "poster"
                        ))
                    } else {
                        // When type equals "4", the poster takes the video's place, using the same
                        // "video" class and therefore the same size and position.
                        _cE("image", _uM("key" to 1, "class" to "video", "src" to _ctx.poster, "mode" to "aspectFill"), null, 8, _uA(
                            "src"
                        ))
                    },
                    if (isTrue(!_ctx.showVideo)) {
                        // The overlay uses the "video" class, so it covers the media below it
                        // exactly while showVideo is false.
                        _cE("image", _uM("key" to 2, "class" to "video", "src" to _ctx.poster, "mode" to "aspectFill"), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        // A comment node fills this child position when the overlay is not
                        // rendered.
                        _cC("v-if", true)
                    },
                    if (_ctx.type == "4") {
                        // The corner icon follows the same type == "4" test as the media branch
                        // above.
                        _cE("image", _uM("key" to 3, "class" to "template_type", "src" to "/static/images/common/image.png", "mode" to "aspectFit"))
                    } else {
                        _cE("image", _uM("key" to 4, "class" to "template_type", "src" to "/static/images/common/video.png", "mode" to "aspectFit"))
                    }
                ))
            }
        }
        /**
         * Normalization runs only once, on first access, and later reads reuse the result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".flow-item-content " limit a class rule to elements inside that
                // class. The card and "video" share the same width, height and radii, so the
                // absolute media and overlay fill the card.
                return _uM("flow-item-content" to _pS(_uM("width" to "337rpx", "height" to "549.42rpx", "borderTopLeftRadius" to "27.91rpx", "borderTopRightRadius" to "27.91rpx", "borderBottomRightRadius" to "27.91rpx", "borderBottomLeftRadius" to "27.91rpx", "overflow" to "hidden", "position" to "relative")), "template_type" to _uM(".flow-item-content " to _uM("position" to "absolute", "right" to "10rpx", "top" to "10rpx", "width" to "30rpx", "height" to "30rpx")), "template-name" to _uM(".flow-item-content " to _uM("position" to "absolute", "zIndex" to 9, "top" to 0, "left" to 0, "color" to "#ffffff", "fontSize" to 12, "width" to "100%", "paddingTop" to 8, "paddingRight" to "40rpx", "paddingBottom" to 8, "paddingLeft" to 10, "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0.5), rgba(0, 0, 0, 0.02))", "textOverflow" to "ellipsis")), "flow-item-content_tag" to _uM(".flow-item-content " to _uM("zIndex" to 66, "position" to "absolute", "right" to "20.28rpx", "top" to "22.67rpx", "width" to "44.25rpx", "height" to "44.25rpx")), "flow-item-content-btn" to _uM(".flow-item-content " to _uM("zIndex" to 66, "position" to "absolute", "bottom" to "23.17rpx", "left" to "19.19rpx", "width" to "291.33rpx", "height" to "55.32rpx", "borderTopLeftRadius" to "83.72rpx", "borderTopRightRadius" to "83.72rpx", "borderBottomRightRadius" to "83.72rpx", "borderBottomLeftRadius" to "83.72rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "fontSize" to "24.42rpx", "fontWeight" to "bold", "lineHeight" to "55.32rpx", "textAlign" to "center", "color" to "#FEFEFE")), "video" to _pS(_uM("width" to "337rpx", "height" to "549.42rpx", "borderTopLeftRadius" to "27.91rpx", "borderTopRightRadius" to "27.91rpx", "borderBottomRightRadius" to "27.91rpx", "borderBottomLeftRadius" to "27.91rpx", "position" to "absolute", "left" to 0, "top" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * templateName and type have no default, which matches their nullable String? fields.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("url" to _uM("type" to "String", "default" to ""), "poster" to _uM("type" to "String", "default" to ""), "k" to _uM("type" to "Number", "default" to 0), "showVideo" to _uM("type" to "Boolean", "default" to false), "templateName" to _uM("type" to "String"), "type" to _uM("type" to "String"), "image_list" to _uM("type" to "String", "default" to "")))
        /**
         * These names are exactly the props that declare a default.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "url",
            "poster",
            "k",
            "showVideo",
            "image_list"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
