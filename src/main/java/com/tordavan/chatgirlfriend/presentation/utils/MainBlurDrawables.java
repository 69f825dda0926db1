/*
 * Lists three drawable resource ids in a fixed order, created once at class load.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import com.tordavan.chatgirlfriend.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MainBlurDrawables {
  public static final List<Integer> blurDrawables = CollectionsKt.listOf(R.drawable.main_blur_1, R.drawable.main_blur_2, R.drawable.main_blur_3);
}
