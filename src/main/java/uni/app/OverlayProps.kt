/*
 * Declares an overlay's props: visibility, background colour, duration, class and style strings,
 * z-index, ARIA role and label, and scroll blocking.
 */
package uni.app

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
interface OverlayProps {
	var visible: Boolean
	var bgColor: String
	var duration: Number
	var lClass: String
	var lStyle: String
	var zIndex: Number
	var ariaRole: String
	var ariaLabel: String
	var preventScrollThrough: Boolean
}
