/*
 * Shows a paged, scroll-loaded list of saved generated texts for one tool type, which is taken
 * from the "data" page parameter on load. The setup function keeps reactive state (query, list,
 * hasMore, title, typeSelected) that the returned render function reads. getChatList fetches one
 * page and either replaces or extends list depending on whether the request is for page 1.
 * Scrolling to the bottom moves to the next page, while the refresh icon and the "chatDeleted" bus
 * event go back to page 1. Tapping an item opens the detail page with that item serialized into
 * the URL.
 */
package uni.app

import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesToolsEifNotes: Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (GenPagesToolsEifNotes) -> Any? = fun(__props): Any? {
			val instance = getCurrentInstance()!!;
			val _ctx = instance.proxy as GenPagesToolsEifNotes;
			val _cache = instance.renderCache;
			// The query object is changed in place by paging, refresh and onLoad. It starts at
			// page 1, limit 10, type "1", and onLoad overwrites the type before the first fetch.
			val query = ref(NotesQueryType(page = 1, limit = 10, type = "1"));
			val list = ref<UTSArray<NotesType>>(_uA<NotesType>());
			// This also acts as an in-flight flag. getChatList clears it while a request runs, and
			// onScrollToLower will not start another load while it is false.
			val hasMore = ref(true);
			val title = ref("");
			val typeSelected = ref("1");
			// With immediate = true the callback runs once during setup, so the title is already
			// set for type "1" before any load. Any code other than "1" to "5" gives an empty
			// title.
			watch(typeSelected, fun(s: String){
				title.value = when (s) {
					"1" -> "api.演讲稿"
					"2" -> "api.推广文案"
					"3" -> "api.起名专家"
					"4" -> "api.星座"
					"5" -> "api.短视频脚本"
					else -> ""
				}
			}
			, WatchOptions(immediate = true));
			val getChatList = fun(noteParams: NotesQueryType): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					hasMore.value = false;
					var resp: NotesDataType = await(getTypeChatList(noteParams));
					for (item in resp.list) {
						// turn escaped "\n" sequences into real line breaks
						item.answer = item.answer.replace(UTSRegExp("\\\\n", "g"), "\n");
					}
					// Page 1 replaces the list and any other page appends to it. For example, 10
					// items plus a page-2 response of 10 gives 20.
					if (numberEquals(noteParams.page, 1)) {
						list.value = resp.list;
					} else {
						list.value = list.value.concat(resp.list);
					}
					hasMore.value = true;
				});
			}
			val onScrollToLower = fun(_: UniScrollToLowerEvent){
				// A new page is requested only when no request is running and the list is full up
				// to the current page. For example, page 2 with limit 10 needs at least 20 items.
				// A short page, such as 14 items, blocks any further loads.
				if (hasMore.value && list.value.length >= query.value.page * query.value.limit) {
					query.value.page++;
					// The query is copied after the increment, so the request gets its own object
					// and is not shared with the reactive query.
					val params: NotesQueryType = UTSJSONObject.assign<NotesQueryType>(UTSJSONObject(), query.value);
					getChatList(params);
				}
			}
			// Clearing the list first lets the empty placeholder show while page 1 reloads. Unlike
			// scroll paging, query.value itself is passed here rather than a copy.
			val refresh = fun(){
				list.value = _uA<NotesType>();
				query.value.page = 1;
				getChatList(query.value);
			}
			val toDes = fun(item: NotesType){
				// The item's fields are merged with the current type and a page value of 2. Later
				// sources win in assign, so any type or page field on the item is overwritten. The
				// result is JSON-encoded and URI-encoded into the "data" parameter.
				var data = JSON.stringify(UTSJSONObject.assign(UTSJSONObject(), item, object : UTSJSONObject(){
					var type: String = query.value.type;
					var page: Number = 2;
				}));
				navigateTo(NavigateToOptions(url = "/pages/tools/eif/des?" + "data=" + encodeURIComponent(data)));
			}
			// After a chat is deleted, page 1 is fetched again and replaces the list instead of
			// being appended to it. The same function is taken off the bus when the page closes.
			val onChatDeleted = fun(){
				query.value.page = 1;
				getChatList(query.value);
			}
			// Registration happens on mount and removal on unmount, both with the same
			// onChatDeleted reference, so the listener is only active while this page exists.
			onMounted(fun(){
				uni_on("chatDeleted", onChatDeleted);
			}
			);
			onUnmounted(fun(){
				uni_off("chatDeleted", onChatDeleted);
			}
			);
			onLoad(fun(options: OnLoadOptions){
				val data = options.get("data");
				// Without a "data" parameter nothing is fetched: the list stays empty and the type
				// stays "1".
				if (data == null) {
					return;
				}
				// The parameter must parse to a JSON object whose "type" is a string. Otherwise
				// the cast below throws and no fetch is made.
				val dataInfo: UTSJSONObject = JSON.parse(data) as UTSJSONObject;
				console.log(dataInfo);
				// Setting typeSelected fires the watcher, which updates the navbar title to match
				// the loaded type.
				typeSelected.value = dataInfo.get("type") as String;
				query.value.type = dataInfo.get("type") as String;
				getChatList(query.value);
			}
			);
			// The render function rebuilds the navbar, the scroll view and the item list from
			// title and list whenever they change.
			return fun(): Any? {
				val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass);
				val _component_z_empty = resolveEasyComponent("z-empty", GenComponentsZEmptyZEmptyClass);
				return _cE(Fragment, null, _uA(
					_cV(_component_z_navbar, _uM("title" to unref(title)), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cE("image", _uM("class" to "info-top-speech", "onClick" to refresh, "src" to "/static/images/video/refresh-cw.png", "mode" to "aspectFill"))
						);
					}
					), "_" to 1), 8, _uA(
						"title"
					)),
					_cE("scroll-view", _uM("class" to "speech_body", "style" to _nS(_uM("flex" to "1")), "direction" to "vertical", "lower-threshold" to 10, "onScrolltolower" to onScrollToLower), _uA(
						_cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, _, _, _): Any {
							// Each card is keyed by item.id, so list updates reuse cards with the
							// same id.
							return _cE("view", _uM("class" to "speech_body_box", "key" to item.id), _uA(
								_cE("view", _uM("class" to "box"), _uA(
									_cE("text", _uM("class" to "text"), _tD(item.answer), 1)
								)),
								_cE("view", _uM("class" to "desText", "onClick" to fun(){
									toDes(item);
								}
								), _uA(
									_cE("text", _uM("class" to "x"), _tD(_ctx.`$t`("api.查看详情")), 1),
									_cE("image", _uM("class" to "img img_34_88", "src" to "/static/images/discover/generate/chevron-right.png", "mode" to ""))
								), 8, _uA(
									"onClick"
								))
							));
						}
						), 128),
						if (numberEquals(unref(list).length, 0)) {
							_cE("view", _uM("key" to 0, "class" to "errText"), _uA(
								_cV(_component_z_empty)
							));
						} else {
							_cC("v-if", true);
						},
						if (unref(list).length > 0) {
							// A 100rpx spacer is added after a non-empty list so the last card is
							// not flush with the bottom edge.
							_cE("view", _uM("key" to 1, "style" to _nS(_uM("height" to "100rpx"))), null, 4);
						} else {
							_cC("v-if", true);
						}
					), 36)
				), 64);
			}
			;
		}
		;
		/**
		 * The page's own styles0 is merged with the app-wide GenApp.styles once, on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			), _uA(
				GenApp.styles
			));
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Each class name maps to a table from ancestor selector to declarations. An
				// empty-string key applies the rule with no ancestor, as for info-top-speech,
				// which sizes the refresh icon anywhere.
				return _uM("info-top" to _pS(_uM("marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "info-top-text" to _uM(".info-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "info-top-speech" to _uM(".info-top " to _uM("width" to "38rpx", "height" to "42rpx"), "" to _uM("width" to "38rpx", "height" to "42rpx")), "info-top-img" to _uM(".info-top " to _uM("width" to "28rpx", "height" to "28rpx")), "img_34_88" to _pS(_uM("width" to "34.88rpx", "height" to "34.88rpx")), "speech_body" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "speech_body_title" to _uM(".speech_body " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "speech_body_title_div" to _uM(".speech_body .speech_body_title " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "text" to _uM(".speech_body .speech_body_title " to _uM("color" to "#ffffff"), ".speech_body .speech_body_box " to _uM("color" to "#ffffff", "lineHeight" to "36.63rpx", "marginBottom" to "20rpx")), "img" to _uM(".speech_body .speech_body_title " to _uM("width" to "34.8rpx", "height" to "34.8rpx", "marginLeft" to "10rpx"), ".speech_body .speech_body_box .desText " to _uM("marginLeft" to "5rpx")), "speech_body_box" to _uM(".speech_body " to _uM("marginTop" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "display" to "flex", "alignItems" to "flex-end")), "box" to _uM(".speech_body .speech_body_box " to _uM("width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#1F2224", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "height" to "200rpx")), "desText" to _uM(".speech_body .speech_body_box " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "20rpx")), "x" to _uM(".speech_body .speech_body_box .desText " to _uM("color" to "#ffffff")), "errText" to _pS(_uM("height" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")));
			}
		/**
		 * The page declares no props, emits, injections or local components; z-navbar and z-empty
		 * are resolved at render time instead.
		 */
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any>> = _uM();
		var emits: Map<String, Any> = _uM();
		var props = _nP(_uM());
		var propsNeedCastKeys: UTSArray<String> = _uA();
		var components: Map<String, CreateVueComponent> = _uM();
	}
}
