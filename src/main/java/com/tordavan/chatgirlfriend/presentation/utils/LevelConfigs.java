/*
 * Defines progression levels 2 through 7 as one static list, built once when the class is first
 * used. Each level gets three tickets. Each ticket names a task with a title, a description in
 * parentheses and a single TicketType. Gift tasks also carry a Triple of character type, gift name
 * and count. One numeric argument of every level is scaled by the base value from DispatchHelper,
 * so both that helper and RemoteConfig are used during class initialization.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import com.tordavan.chatgirlfriend.domain.models.LevelModel;
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType;
import com.tordavan.chatgirlfriend.domain.models.TicketModel;
import com.tordavan.chatgirlfriend.domain.models.TicketType;

import app.core.RemoteConfig;

import app.dispatch.DispatchHelper;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public abstract class LevelConfigs {
  /**
   * Ordered by level number, so index 0 is level 2 and index 5 is level 7; this list has no level
   * 1 entry.
   */
  public static final List<LevelModel> levels;

  static {
    // Each level's tickets go into their own mutable array list. The descriptions start with a
    // space, which matters wherever they are joined to the title without a separator.
    List<TicketModel> ticketsLevel2 = CollectionsKt.arrayListOf(new TicketModel("First Meeting", " (send 3 messages)", null, CollectionsKt.arrayListOf(TicketType.SEND_MESSAGE), null), new TicketModel("Open the Beach Season", " (\u0441ollect at least 1 awards photo)", null, CollectionsKt.arrayListOf(TicketType.COLLECT_AWARDS_PHOTO), null), new TicketModel("Passionate Lover", " (create 1 new character)", null, CollectionsKt.arrayListOf(TicketType.NEW_CHARACTER), null));
    // Read for its side effect of initializing RemoteConfig.
    LinkedHashMap remoteValues = RemoteConfig.INSTANCE.getConfigValues();
    // The cast applies to getBaseLong() before the multiply, so the product uses int arithmetic.
    // With a base of 10, level 2 gets 300 and level 7 gets 3000. A base outside the int range is
    // truncated by the cast before multiplying.
    LevelModel levelModel2 = new LevelModel(2, "Level 2", ticketsLevel2, 100, "New level", (int) DispatchHelper.INSTANCE.getBaseLong() * 30, 3, null, 1, 1, null, null);
    List<TicketModel> ticketsLevel3 = CollectionsKt.arrayListOf(new TicketModel("It's Not Just to Chat", " (send 10 messages)", null, CollectionsKt.arrayListOf(TicketType.SEND_MESSAGE), null), new TicketModel("Baywatch", " (create 3 new character)", null, CollectionsKt.arrayListOf(TicketType.NEW_CHARACTER), null), new TicketModel("New Romantic Horizons", " (\u0441ollect at least 2 awards photo)", null, CollectionsKt.arrayListOf(TicketType.COLLECT_AWARDS_PHOTO), null));
    LevelModel levelModel3 = new LevelModel(3, "Level 3", ticketsLevel3, 200, "New level", (int) DispatchHelper.INSTANCE.getBaseLong() * 50, 10, null, 3, 2, null, null);
    // The Triple's count matches the count in the ticket text, here one Flower to ANY character.
    // Level 5 uses RARE with "Love" and 1, level 6 uses EPIC with "any" and 5, and level 7 uses
    // LEVEL_6 with "all" and 8.
    List<TicketModel> ticketsLevel4 = CollectionsKt.arrayListOf(new TicketModel("It's Not Just to Chat", " (send 15 messages)", null, CollectionsKt.arrayListOf(TicketType.SEND_MESSAGE), null), new TicketModel("Sing Soul Love", " (send flower to character at least 1 time)", null, CollectionsKt.arrayListOf(TicketType.SENT_GIFTS), new Triple<>(SentGiftsCharacterType.ANY, "Flower", 1)), new TicketModel("Episode I: A New Hope", " (\u0441ollect your first daily bonus)", null, CollectionsKt.arrayListOf(TicketType.COLLECT_DAILY_BONUS), null));
    LevelModel levelModel4 = new LevelModel(4, "Level 4", ticketsLevel4, 300, "New level", (int) DispatchHelper.INSTANCE.getBaseLong() * 75, 15, null, null, null, null, 1);
    List<TicketModel> ticketsLevel5 = CollectionsKt.arrayListOf(new TicketModel("New Romantic Horizons", " (\u0441ollect at least 2 awards photo)", null, CollectionsKt.arrayListOf(TicketType.COLLECT_AWARDS_PHOTO), null), new TicketModel("Fall in Love with Alien ", " (send love gift to alien character)", null, CollectionsKt.arrayListOf(TicketType.SENT_GIFTS), new Triple<>(SentGiftsCharacterType.RARE, "Love", 1)), new TicketModel("It's Not Just to Chat", " (send 20 messages)", null, CollectionsKt.arrayListOf(TicketType.SEND_MESSAGE), null));
    LevelModel levelModel5 = new LevelModel(5, "Level 5", ticketsLevel5, 200, "New level", (int) DispatchHelper.INSTANCE.getBaseLong() * 120, 20, null, null, 2, null, null);
    // Level 6 is the only level with a COLLECT_OPEN_TOMORROW ticket, and the only one whose
    // seventh constructor argument is null rather than a number.
    List<TicketModel> ticketsLevel6 = CollectionsKt.arrayListOf(new TicketModel("Discover 5 Fantasies with Furry", " (send 5 gifts to epic character)", null, CollectionsKt.arrayListOf(TicketType.SENT_GIFTS), new Triple<>(SentGiftsCharacterType.EPIC, "any", 5)), new TicketModel("Scrooge McDuck or Penny to Penny ", " (collect 2 daily bonuses)", null, CollectionsKt.arrayListOf(TicketType.COLLECT_DAILY_BONUS), null), new TicketModel("She Wants to Show You Something", " (collect 2 photos open tomorrow)", null, CollectionsKt.arrayListOf(TicketType.COLLECT_OPEN_TOMORROW), null));
    LevelModel levelModel6 = new LevelModel(6, "Level 6", ticketsLevel6, 300, "New level", (int) DispatchHelper.INSTANCE.getBaseLong() * 150, null, null, null, null, 2, 2);
    List<TicketModel> ticketsLevel7 = CollectionsKt.arrayListOf(new TicketModel("Show Her Your Superpower \ud83d\ude09 ", " (send all gifts to level 6 character)", null, CollectionsKt.arrayListOf(TicketType.SENT_GIFTS), new Triple<>(SentGiftsCharacterType.LEVEL_6, "all", 8)), new TicketModel("Strategic Planning", " (collect day 5  daily bonuses)", null, CollectionsKt.arrayListOf(TicketType.COLLECT_DAILY_BONUS), null), new TicketModel("It's Not Just to Chat", " (send 30 messages)", null, CollectionsKt.arrayListOf(TicketType.SEND_MESSAGE), null));
    // Level 7 is built inline as the last element. The base multipliers across the levels run 30,
    // 50, 75, 120, 150 and 300.
    levels = CollectionsKt.listOf(levelModel2, levelModel3, levelModel4, levelModel5, levelModel6, new LevelModel(7, "Level 7", ticketsLevel7, 300, "New level", (int) DispatchHelper.INSTANCE.getBaseLong() * 300, 30, null, null, null, null, 5));
  }
}
