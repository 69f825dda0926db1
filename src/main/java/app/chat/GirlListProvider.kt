/*
 * Declares two girl lists, newest and popular, each returned as a mutable ArrayList.
 */
package app.chat

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

interface GirlListProvider {

    fun getNewestGirls(): ArrayList<AlvoRixModel>

    fun getPopularGirls(): ArrayList<AlvoRixModel>
}
