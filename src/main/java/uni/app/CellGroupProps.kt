package uni.app

/**
 * inset is non-null; title has no default and may be null.
 */
interface CellGroupProps {
    var inset: Boolean
    var title: String?
}
