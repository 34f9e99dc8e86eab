package uni.app

import io.dcloud.uniapp.vue.VueComponent

/**
 * The thumbnail uploader of the reference page, as its parent sees it through its ref: any
 * component whose modelValue is the list of picked media.
 */
typealias DThumbUploaderComponentPublicInstance = VueComponent
