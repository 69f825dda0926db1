/*
 * Gson type token that keeps the List<String> element type at runtime despite erasure.
 */
package app.gifts

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
