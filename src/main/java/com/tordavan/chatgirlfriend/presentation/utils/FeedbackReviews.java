/*
 * Holds a fixed list of five feedback entries, each pairing a short name-and-age label with the
 * string resource that holds its review text; the list is built once when the class loads.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.domain.models.FeedBackModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FeedbackReviews {
  public static final List<FeedBackModel> feedbackReviews = CollectionsKt.listOf(new FeedBackModel("Liam, 26", R.string.feed_back_1_text), new FeedBackModel("Noah, 20", R.string.feed_back_2_text), new FeedBackModel("Daniel, 19", R.string.feed_back_3_text), new FeedBackModel("James, 32", R.string.feed_back_4_text), new FeedBackModel("Alexander, 28", R.string.feed_back_5_text));
}
