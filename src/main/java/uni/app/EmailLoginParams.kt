/*
 * Packs the current email and captcha ref values into a JSON request body, storing the email under
 * phone.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class EmailLoginParams : UTSJSONObject {
    var phone: String = ""
    var captcha: String = ""

    constructor(email: Ref<String>, captcha: Ref<String>) : super() {
        phone = email.value;
        this.captcha = captcha.value;
    }
}
