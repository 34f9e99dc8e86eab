/*
 * Builds the registration page as a uni-app Vue page: the companion's setup runs once per
 * instance, creates reactive state, registers a ready hook and returns a render function that
 * rebuilds the view tree on each render. State lives in refs captured by closures, so the avatar
 * handler, the eye-icon handlers and the render function all read and write the same values.
 * Tapping the avatar opens the album picker, shows the picked image at once and passes its path to
 * uploadImageApi. Page styles come from styles0 merged with GenApp.styles.
 */
package uni.app

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError

/**
 * The class itself adds only a constructor; behaviour, options and styles sit on the companion
 * object and the instance fields below.
 */
open class GenPagesProfileRegistration : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesProfileRegistration) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs while no component instance is active.
            val __ins = getCurrentInstance()!!;
            // __ctx is kept only to reach the $t translation function used for every label and
            // placeholder.
            val __ctx = __ins.proxy as GenPagesProfileRegistration;
            val __renderer = __ins.renderCache;
      // One ref drives both password inputs and both eye icons, so revealing one field always
      // reveals the other as well.
      val passwordHidden = ref(true);
      // The placeholder path doubles as the "no avatar chosen" marker: the render compares against
      // this exact string three times, so changing it here means changing those comparisons too.
      val avatarSrc = ref("/static/images/up.png");
      // Stays false until onReady, which keeps the bottom button bar out of the first render.
      val ready = ref(false);
      // Used by both the header arrow and the cancel text.
      val onBack = fun() {
        navigateBack(null);
      }
      // Closes the loading indicator and flips ready, so the bottom bar appears only after the
      // page reports ready.
      onReady(fun() {
        hideLoading();
        ready.value = true;
      }
      );
      // count 1 with album-only source means a success always refers to one picked file, read as
      // index 0.
      val onChooseAvatar = fun() {
        chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sizeType = _uA<String>("compressed"), sourceType = _uA<String>("album"), success = fun(success: ChooseImageSuccess){
          // The preview updates before the upload starts, so the avatar shown does not wait for
          // the upload.
          avatarSrc.value = success.tempFilePaths[0];
          // The resolved upload value is discarded; nothing here reads the response.
          uploadImageApi(UploadParamType(success.tempFilePaths[0] as String)).then(fun(res: UTSJSONObject) {});
        }
        , fail = fun(e: IMediaError) {
          // this error code means the album permission is missing
          if (numberEquals(e.errCode, 1101005)) {
            // Only error code 1101005 triggers the permission request; any other failure leaves
            // the avatar unchanged with no message.
            getAlbumPermission();
            return;
          }
        }
));
      }
      // Each call reads refs through unref, which lets the framework track them and re-run this
      // function when they change.
      return fun(): Any? {
        // The trailing numbers are Vue patch flags: 1 marks dynamic text, 4 dynamic style, 8 the
        // listed dynamic props, 12 props plus style, and 64 a stable fragment.
        return _cE(Fragment, null, _uA(
          _cE("view", _uM("class" to "info-top"), _uA(
            _cE("image", _uM("onClick" to onBack, "src" to "/static/images/left.png", "class" to "info-top-img")),
            _cE("text", _uM("class" to "text_poppins info-top-text"), _tD(__ctx.`$t`("login.注册")), 1)
          )),
          _cE("view", _uM("class" to "set-avatar", "onClick" to onChooseAvatar, "style" to _nS(_uM("borderRadius" to if (unref(avatarSrc) == "/static/images/up.png") {
            "174rpx"
          } else {
            ""
          }
          , "backgroundColor" to if (unref(avatarSrc) == "/static/images/up.png") {
            "#fff"
          } else {
            ""
          }
))), _uA(
            _cE("image", _uM("src" to unref(avatarSrc), "class" to "info-img"), null, 8, _uA(
              "src"
            )),
            if (unref(avatarSrc) != "/static/images/up.png") {
              // The badge shows only once a real image replaced the placeholder; for example the
              // placeholder path gives a round white container and no badge.
              _cE("image", _uM("key" to 0, "src" to "/static/images/Vector.png", "class" to "set-avatar-up"))
            } else {
              // The comment node keeps the sibling slot occupied when the badge is hidden,
              // matching key 0 on the shown branch.
              _cC("v-if", true)
            }
          ), 4),
          _cE("text", _uM("class" to "set-title"), _tD(__ctx.`$t`("user.姓名")), 1),
          _cE("input", _uM("type" to "text", "class" to "set-input")),
          _cE("text", _uM("class" to "set-title"), _tD(__ctx.`$t`("login.电子邮件")), 1),
          _cE("input", _uM("type" to "text", "class" to "set-input", "inputmode" to "email")),
          _cE("text", _uM("class" to "set-title"), _tD(__ctx.`$t`("login.设置密码")), 1),
          _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "margin-top" to "17rpx"))), _uA(
            _cE("input", _uM("class" to "set-input", "type" to "safe-password", "placeholder" to __ctx.`$t`("login.请输入密码"), "password" to unref(passwordHidden), "style" to _nS(_uM("margin-top" to "0"))), null, 12, _uA(
              "placeholder",
              "password"
            )),
            _cE("image", _uM("class" to "uni-icon", "src" to if (!(unref(passwordHidden) as Boolean)) {
              "/static/images/eye-active.png"
            } else {
              "/static/images/eve.png"
            }, "onClick" to fun(){
              // Negates the shared ref, so the icon source and both inputs' password flag switch
              // together.
              passwordHidden.value = !(unref(passwordHidden) as Boolean);
            }), null, 8, _uA(
              "src",
              "onClick"
            ))
          ), 4),
          _cE("text", _uM("class" to "set-title"), _tD(__ctx.`$t`("login.确认密码")), 1),
          _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "margin-top" to "17rpx"))), _uA(
            _cE("input", _uM("class" to "set-input", "type" to "safe-password", "placeholder" to __ctx.`$t`("login.请输入确认密码"), "password" to unref(passwordHidden), "style" to _nS(_uM("margin-top" to "0"))), null, 12, _uA(
              "placeholder",
              "password"
            )),
            _cE("image", _uM("class" to "uni-icon", "src" to if (!(unref(passwordHidden) as Boolean)) {
              "/static/images/eye-active.png"
            } else {
              "/static/images/eve.png"
            }, "onClick" to fun(){
              // Same toggle as the first field, writing the same ref.
              passwordHidden.value = !(unref(passwordHidden) as Boolean);
            }), null, 8, _uA(
              "src",
              "onClick"
            ))
          ), 4),
          if (isTrue(unref(ready))) {
            // The bottom bar holds the register label and a cancel text that navigates back
            // through onBack.
            _cE("view", _uM("key" to 0, "class" to "l-bottom"), _uA(
              _cE("text", _uM("class" to "l-btn"), _tD(__ctx.`$t`("login.注册")), 1),
              _cE("text", _uM("class" to "l-registration", "onClick" to onBack), _tD(__ctx.`$t`("login.取消")), 1)
            ))
          } else {
            // Placeholder node used while ready is false.
            _cC("v-if", true)
          }
        ), 64);
      };
    }
    // Computed once on first access per instance; styles0 comes first and GenApp.styles is passed
    // as the second group.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(
        _uA(
          styles0
        )
         , _uA(
          GenApp.styles
        )
      )
    }
    // The page declares no props, emits, injections or child components, so these options stay
    // empty.
    var inheritAttrs = true;
    var inject: Map<String, Map<String, Any?>> = _uM();
    var emits: Map<String, Any?> = _uM();
    var props = _nP(_uM());
    var propsNeedCastKeys: UTSArray<String> = _uA();
    var components: Map<String, CreateVueComponent> = _uM();
    // The getter builds a fresh map on every read; the lazy styles field reads it only once.
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // Entries wrapped by _pS apply directly to the class, while entries keyed by ".info-top "
        // or ".set-avatar " apply only inside that parent, for example info-top-text is white
        // 27.91rpx text only within info-top.
        return _uM("l-bottom" to _pS(_uM("position" to "fixed", "bottom" to "env(--safe-area-inset-bottom,56rpx)")), "info-top" to _pS(_uM("width" to "750rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "info-top-text" to _uM(".info-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "info-top-img" to _uM(".info-top " to _uM("left" to "28rpx", "position" to "absolute", "width" to "28rpx", "height" to "28rpx")), "set-title" to _pS(_uM("marginTop" to "52rpx", "fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#B6B6B7", "textAlign" to "left", "fontStyle" to "normal", "marginLeft" to "28rpx")), "set-input" to _pS(_uM("width" to "694rpx", "height" to "84rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2F3133", "borderRightColor" to "#2F3133", "borderBottomColor" to "#2F3133", "borderLeftColor" to "#2F3133", "marginLeft" to "28rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginTop" to "17rpx", "color" to "#ffffff")), "uni-icon" to _pS(_uM("width" to "42rpx", "height" to "42rpx", "right" to "46rpx", "position" to "absolute")), "l-btn" to _pS(_uM("width" to "694rpx", "height" to "84rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "marginLeft" to "28rpx", "marginTop" to "56rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "84rpx", "textAlign" to "center", "fontStyle" to "normal")), "l-registration" to _pS(_uM("width" to "750rpx", "marginTop" to "42rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "28rpx", "color" to "#864AF9", "textAlign" to "center", "fontStyle" to "normal")), "set-avatar" to _pS(_uM("width" to "174rpx", "height" to "174rpx", "marginLeft" to "288rpx", "marginTop" to "42rpx", "backgroundColor" to "#ffffff")), "set-avatar-up" to _uM(".set-avatar " to _uM("position" to "absolute", "bottom" to 0, "right" to 0, "width" to "52rpx", "height" to "52rpx", "zIndex" to 9999)), "info-img" to _pS(_uM("width" to "174rpx", "height" to "174rpx", "borderTopLeftRadius" to "174rpx", "borderTopRightRadius" to "174rpx", "borderBottomRightRadius" to "174rpx", "borderBottomLeftRadius" to "174rpx")));
      }
  }
}
