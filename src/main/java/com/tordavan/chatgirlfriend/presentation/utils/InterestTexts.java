/*
 * Keeps twenty interest labels as string resource ids in one fixed order, built once at class
 * load. Any index into this list refers to this order, so inserting an entry shifts every later
 * index.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import com.tordavan.chatgirlfriend.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InterestTexts {
  public static final List<Integer> interestTexts = CollectionsKt.listOf(R.string.wine_text, R.string.shopping_text, R.string.fantasy_worlds_text, R.string.yoga_text, R.string.tech_text, R.string.cats_text, R.string.traveling_text, R.string.dogs_text, R.string.cars_text, R.string.music_text, R.string.fishing_text, R.string.movies_text, R.string.cooking_text, R.string.video_games_text, R.string.dancing_text, R.string.art_text, R.string.spicy_text, R.string.sport_text, R.string.astrology_text, R.string.philosophy_text);
}
