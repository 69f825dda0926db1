/*
 * Holds twenty string resource ids named onboarding_message_end_1 to onboarding_message_end_20,
 * kept in numeric order, so index i refers to message i + 1. The list is built once at class load,
 * and choosing an entry is left to the code that reads it.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import com.tordavan.chatgirlfriend.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OnboardingEndMessages {
  public static final List<Integer> onboardingEndMessages = CollectionsKt.listOf(R.string.onboarding_message_end_1, R.string.onboarding_message_end_2, R.string.onboarding_message_end_3, R.string.onboarding_message_end_4, R.string.onboarding_message_end_5, R.string.onboarding_message_end_6, R.string.onboarding_message_end_7, R.string.onboarding_message_end_8, R.string.onboarding_message_end_9, R.string.onboarding_message_end_10, R.string.onboarding_message_end_11, R.string.onboarding_message_end_12, R.string.onboarding_message_end_13, R.string.onboarding_message_end_14, R.string.onboarding_message_end_15, R.string.onboarding_message_end_16, R.string.onboarding_message_end_17, R.string.onboarding_message_end_18, R.string.onboarding_message_end_19, R.string.onboarding_message_end_20);
}
