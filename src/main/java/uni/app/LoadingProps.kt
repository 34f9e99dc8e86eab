/*
 * Property contract: nullable string settings, required animated and vertical flags, and an
 * untyped textSize.
 */
package uni.app

interface LoadingProps {
    var type: String?
    var mode: String?
    var size: String?
    var text: String?
    var animated: Boolean
    var vertical: Boolean
    var color: String?
    var textSize: Any?
    var textColor: String?
}
