package uni.app

/**
 * It specifies what features or functionalities of the API are available.
 */
open class AvailabilitiesImpl : Availabilities {
    /**
     * Both features report unavailable until a caller sets them true.
     */
    override var dateTimeFormat: Boolean = false
    override var numberFormat: Boolean = false
}
