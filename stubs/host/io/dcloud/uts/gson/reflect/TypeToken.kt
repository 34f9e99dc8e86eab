// Stand-in for io.dcloud.uts.gson.reflect.TypeToken: captures the type argument of a subclass, as gson's TypeToken does.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    val type: Type
    val rawType: Class<in T>

    init {
        var c: Class<*> = javaClass
        while (c.superclass != TypeToken::class.java) c = c.superclass
        val s = c.genericSuperclass
        type = if (s is ParameterizedType) s.actualTypeArguments[0] else Any::class.java
        @Suppress("UNCHECKED_CAST")
        rawType = com.google.gson.reflect.TypeToken.get(type).rawType as Class<in T>
    }
}
