/*
 * Predicate returning true for any value, null included, that is not a UTSJSONObject.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

object NotUTSJSONObjectPredicate2: Function1<Any?, kotlin.Boolean> {
    override fun invoke(it: Any?): kotlin.Boolean = it !is UTSJSONObject
}
