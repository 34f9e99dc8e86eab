package uni.app

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

/**
 * Splits a message into tokens. "Hello {name}, {0}" gives text "Hello ", named "name", text ", ",
 * list "0". A "{" without its "}" stays text.
 */
fun parse(message: String): UTSArray<Token> {
    val tokens = _uA<Token>()
    var text = ""
    var position = 0
    while (position < message.length) {
        val char = message[position]
        if (char == '{') {
            val end = message.indexOf('}', position + 1)
            if (end > position) {
                if (text != "") {
                    tokens.push(Token("text", text))
                    text = ""
                }
                val name = message.substring(position + 1, end).trim()
                tokens.push(Token(if (name != "" && name.all { it.isDigit() }) "list" else "named", name))
                position = end + 1
                continue
            }
        }
        text += char
        position++
    }
    if (text != "") {
        tokens.push(Token("text", text))
    }
    return tokens
}

/**
 * Puts the values into the tokens: named tokens read values by name (object or map), list tokens
 * by index (array, or object with that key). A value that is missing shows as an empty string.
 */
fun compile(tokens: UTSArray<Token>, values: Any?): UTSArray<Any?> {
    val compiled = _uA<Any?>()
    tokens.forEach(fun(token: Token) {
        if (token.type == "text") {
            compiled.push(token.value)
            return
        }
        var value: Any? = null
        if (values is UTSArray<*> && token.type == "list") {
            val index = parseInt(token.value)
            value = if (index.toInt() < values.size) values[index.toInt()] else null
        } else if (values is UTSJSONObject) {
            value = values[token.value]
        } else if (values is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            value = (values as Map<String, Any?>)[token.value]
        }
        compiled.push(if (value == null) "" else value.toString(10))
    })
    return compiled
}
