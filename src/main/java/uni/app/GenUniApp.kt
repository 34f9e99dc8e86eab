/*
 * GenUniApp extends UniAppImpl and exposes the framework's appVm, cast to GenApp, through both vm
 * and $vm.
 */
package uni.app

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

typealias GenAppInstance = GenApp
typealias GenUniAppType = GenUniApp
open class GenUniApp : UniAppImpl() {
    open val vm: GenAppInstance
        get() = appVm as GenAppInstance
    open val `$vm`: GenAppInstance
        get() = appVm as GenAppInstance
}
