package uni.app

/**
 * Props for a popup component: visibility, stacking, overlay, safe-area, close button, styling,
 * position and transition settings; the nullable ones may be left unset.
 */
interface PopupProps {
	var visible: Boolean?
	var zIndex: Number?
	var overlay: Boolean
	var overlayStyle: Any?
	var closeOnClickOverlay: Boolean
	var safeAreaInsetTop: Boolean
	var safeAreaInsetBottom: Boolean
	var closeable: Boolean
	var closeIcon: String?
	var iconColor: String?
	var radius: Any?
	var bgColor: String?
	var position: String?
	var destroyOnClose: Boolean
	var lStyle: Any?
	var transitionName: String?
	var duration: Number?
	var preventScrollThrough: Boolean
}
