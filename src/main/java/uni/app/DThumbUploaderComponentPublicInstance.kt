package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent

/**
 * The thumbnail uploader of the reference page, as its parent sees it through `$refs`.
 */
open class DThumbUploaderComponentPublicInstance(__ins: ComponentInternalInstance) : VueComponent(__ins)
