/*
 * Wraps an email ref's current value as a JSON body field named phone.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class GetCodeParams : UTSJSONObject {
    var phone: String = ""

    constructor(email: Ref<String>) : super() {
        phone = email.value;
    }
}
