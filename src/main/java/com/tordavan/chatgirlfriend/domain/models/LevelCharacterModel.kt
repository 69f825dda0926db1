/*
 * Character level data whose fields all have defaults, so it can be built with no arguments.
 */
package com.tordavan.chatgirlfriend.domain.models

data class LevelCharacterModel(val level: Int = 0, val characterId: Int = 0, val rarity:String = "", val dailyCount:Long? = null)
