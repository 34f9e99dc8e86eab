package uni.app

interface CellProps {
    var title: String?
    var url: String?
    var openType: String
    var icon: String?
    var iconSize: String?
    var lClass: String?
    var arrow: Boolean
    var required: Boolean
    var align: String
    var image: String?
    var bgColor: String?
    var lClassLeftIcon: String?
    /**
     * Props declared without a default (title, description, note, icons, colors, sizes, classes,
     * url...) are nullable, so implementers must accept null for them.
     */
    var description: String?
    var note: String?
    var hover: Boolean
    var bordered: Boolean
    var iconColor: String?
    var lClassRightIcon: String?
    var rightIcon: String?
    var rightIconColor: String?
    var rightIconSize: String?
    var imageWidth: String?
    var imageHeight: String?
    var size: String
}
