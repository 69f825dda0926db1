/*
 * Maps four SentGiftsCharacterType constants to case numbers 1 to 4 for switches over that enum.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType;

public abstract class SentGiftsTypeMapping {
    public static final int[] $SwitchMap$com$tordavan$chatgirlfriend$domain$models$SentGiftsCharacterType;

    // Ordinal-to-case table for switches over SentGiftsCharacterType.
    static {
        // The array is sized by the enum's current constant count, and any constant not set below
        // keeps 0. Each assignment sits in its own try, so a constant missing at run time only
        // leaves its slot at 0 instead of failing class loading.
        int[] switchMap = new int[SentGiftsCharacterType.values().length];
        try {
            switchMap[SentGiftsCharacterType.ANY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[SentGiftsCharacterType.RARE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[SentGiftsCharacterType.EPIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[SentGiftsCharacterType.LEVEL_6.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$tordavan$chatgirlfriend$domain$models$SentGiftsCharacterType = switchMap;
    }
}
