/*
 * Pairs each of six personality options with an emoji drawable and a label string resource. The
 * list is built once at class load in a fixed order, from flirty first to adventurous last, so an
 * entry's index always names the same option.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.domain.models.PersonalityModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PersonalityList {
  public static final List<PersonalityModel> personalities = CollectionsKt.listOf(new PersonalityModel(R.drawable.ic_emoji_flirty, R.string.personality_flirty), new PersonalityModel(R.drawable.ic_emoji_crazy, R.string.personality_crazy), new PersonalityModel(R.drawable.ic_emoji_dominant, R.string.personality_dominant), new PersonalityModel(R.drawable.ic_emoji_shy, R.string.personality_shy), new PersonalityModel(R.drawable.ic_emoji_supportive, R.string.personality_supportive), new PersonalityModel(R.drawable.ic_emoji_adventurous, R.string.personality_adventurous));
}
