package app.gson

import com.google.gson.reflect.TypeToken

/**
 * Carries the generic type `List<Int>` so Gson can deserialize into it.
 */
class IntListTypeToken : TypeToken<List<Int>>()
