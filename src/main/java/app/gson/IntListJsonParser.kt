/*
 * Parses JSON text into a List<Int> through Gson, with IntListTypeToken supplying the generic list
 * type. A null input or a null Gson result becomes an empty list.
 */
package app.gson

import com.google.gson.Gson
import java.lang.reflect.Type

class IntListJsonParser {

    val gson = Gson()

    fun parseIntList(jsonOrCsv: String?): List<Int> {
        if (jsonOrCsv == null) return emptyList()

        // A new token instance is built on each call to capture List<Int> at runtime; a plain List
        // class would lose the element type.
        val listType: Type = IntListTypeToken().type

        // Gson returns null for empty or "null" text.
        val result: List<Int>? = gson.fromJson(jsonOrCsv, listType)
        return result ?: emptyList()
    }
}
