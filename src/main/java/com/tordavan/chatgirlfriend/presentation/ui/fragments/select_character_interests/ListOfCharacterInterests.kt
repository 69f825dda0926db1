/*
 * Defines the fixed set of character interests. Each one carries a string resource for its label
 * and an isPremium flag that defaults to false. The interests screen adds one chip per entry, in
 * declaration order, and stores chip positions.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.tordavan.chatgirlfriend.R

/**
 * Kept so the shrinker neither removes nor renames the entries.
 */
@Keep
enum class ListOfCharacterInterests(
    @param:StringRes val text: Int,
    val isPremium: Boolean = false
) {
  /**
   * Order is significant: stored interests are positions in this list, so reordering or inserting
   * entries changes what previously saved values mean.
   */
  WINE (R.string.interests_wine),
  SHOPPING (R.string.interests_shopping),
  ROLE_PLAY (R.string.interests_role_play, isPremium = false),
  FANTASY_WORLDS (R.string.interests_fantasy_worlds),
  YOGA (R.string.interests_yoga),
  TECH (R.string.interests_tech),
  DOMINATION (R.string.interests_domination, isPremium = false),
  CATS (R.string.interests_cats),
  TRAVELING (R.string.interests_traveling),
  DOGS (R.string.interests_dogs),
  CARS (R.string.interests_cars),
  MUSIC (R.string.interests_music),
  MOVIES (R.string.interests_movies),
  COOKING (R.string.interests_cooking),
  BINDING (R.string.interests_binding, isPremium = false),
  VULGAR (R.string.interests_vulgar, isPremium = false),
  VIDEO_GAMES (R.string.interests_video_games),
  DANCING (R.string.interests_dancing),
  ART (R.string.interests_art),
  SUBMISSIVE (R.string.interests_submissive, isPremium = false),
  SPORT (R.string.interests_sport),
  ASTROLOGY (R.string.interests_astrology),
  PHILOSOPHY (R.string.interests_philosophy),
  INTIMATE (R.string.interests_intimate, isPremium = false),
  SPICY (R.string.interests_spicy),
  ROMANCE (R.string.interests_romance, isPremium = false),
}
