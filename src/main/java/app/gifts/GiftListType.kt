/*
 * Gson type token that keeps the List<GiftModel> element type at runtime despite erasure.
 */
package app.gifts

import com.google.gson.reflect.TypeToken
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel

class GiftListType : TypeToken<List<GiftModel>>()
