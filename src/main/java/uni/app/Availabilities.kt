package uni.app

/**
 * It specifies what features or functionalities of the API are available.
 */
interface Availabilities {
    /**
     * Implementations must expose both flags as mutable properties.
     */
    var dateTimeFormat: Boolean
        get
        set
    var numberFormat: Boolean
        get
        set
}
