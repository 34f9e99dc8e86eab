package uni.app

/**
 * Both members are non-null, so an implementer must always provide inset and title.
 */
interface CellGroupProps {
    var inset: Boolean
    var title: String
}
