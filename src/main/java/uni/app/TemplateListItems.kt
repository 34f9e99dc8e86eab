package uni.app

import io.dcloud.uts.UTSJSONObject

/**
 * Fields every AI dance template gets on top of the server's: its preview video starts hidden.
 */
fun formatDataListItem(): UTSJSONObject {
    return object : UTSJSONObject() {
        var show_video = false
    }
}

/**
 * The first template query of the AI dance page starts at page 1.
 */
fun formatDataQueryListItem(): UTSJSONObject {
    return object : UTSJSONObject() {
        var page: Number = 1
    }
}
