/*
 * Packs many unrelated background jobs into one Callable, selecting the job by kind and casting
 * target and payload to the types that job needs. call() covers running a task's loader work,
 * reading or caching a web user agent, setting up WebView settings, fetching click signals,
 * measurement and consent lookups, crash report send-or-delete handling, and database reads and
 * inserts. Kinds 7 and 9 go through processReports() and kinds 11 and 12 through readCursorList(),
 * whose own switches select the branch by the same kind. Query branches close their cursor in
 * finally; kind 12 releases its g0_2 query in finalize() rather than after reading.
 */
package app.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.util.i2_2;
import app.util.q_2;

import d9.m0_2;
import d9.n0_2;
import d9.s0_2;

import hk.v_2;

import j4.d0_2;
import j4.g0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import nd.k_2;
import nd.l_2;
import nd.o_2;
import nd.r_2;

import app.worker.a_2;

import app.referrer.h0_2;

import app.collections2.i_2;

import installation.c4_2;
import installation.j_2;
import installation.k1_2;
import installation.s1_2;
import installation.t1_2;
import installation.u3_2;

import z4.i0_2;

import app.chat.dao.ChatHistoryDao;
import app.chat.dao.MessageDao;
import app.chat.dao.RecordDao;
import app.chat.dao.StatusDao;
import app.chat.dao.UserDao;
import app.chat.entity.CharacterWithMessages;
import app.chat.entity.GirlEntity;
import app.chat.entity.MessageEntity;
import app.chat.entity.RecordEntity;
import app.chat.entity.UserEntity;

public final class MultiTask implements Callable<Object> {
    /**
     * Selects the job in call(), processReports(), readCursorList() and finalize(); a given number
     * means the same job in each of them.
     */
    public final int kind;
    /**
     * Input of the job: a Boolean, Context, WebSettings, query, entity or id string depending on
     * kind; not final, and left null by the task-only constructor.
     */
    public Object payload;
    public final Object target;

    public MultiTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Sets the same fields as the other two-object constructor; only the parameter order differs.
     */
    public MultiTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 0 job; payload stays null, which the Object[] and Void[] casts in call() accept.
     */
    public MultiTask(a_2 task) {
        this.kind = 0;
        this.target = task;
    }

    /**
     * Kind 7 deletes or sends cached crash reports depending on the Boolean payload; kind 9 falls
     * to the default branch and delegates to r_2.a with the i0_2 payload.
     */
    public final Task processReports() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7:
                // A false payload deletes every cached report, completes the q source and returns
                // an already finished task.
                if (!((Boolean) this.payload).booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    l_2 pendingReports = (l_2) target;
                    o_2 dataAxis = (o_2) pendingReports.b;
                    h0_2 filter = o_2.r;
                    // Only files in that directory accepted by the o_2.r filter are removed;
                    // afterwards each listing of directories e, f and g is passed to rd.a_2.a.
                    File[] listFiles = ((File) dataAxis.g.c).listFiles(filter);
                    for (File file : (List<File>) rd.c_2.o(listFiles)) {
                        file.delete();
                    }
                    rd.a_2 persistence = (rd.a_2) ((o_2) pendingReports.b).m.b;
                    rd.c_2 reportDirectories = persistence.b;
                    rd.a_2.a(rd.c_2.o(((File) reportDirectories.e).listFiles()));
                    rd.a_2.a(rd.c_2.o(((File) reportDirectories.f).listFiles()));
                    rd.a_2.a(rd.c_2.o(((File) reportDirectories.g).listFiles()));
                    ((o_2) pendingReports.b).q.trySetResult(null);
                    return Tasks.forResult(null);
                }
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                // A true payload completes the arbiter's i source, then chains the k_2 step onto
                // task a on the e.b executor, so that step runs only after task a succeeds.
                boolean booleanValue = ((Boolean) this.payload).booleanValue();
                l_2 sendingReports = (l_2) target;
                i2_2 arbiter = ((o_2) sendingReports.b).b;
                if (!booleanValue) {
                    arbiter.getClass();
                    throw new IllegalStateException("An invalid data collection token was used.");
                }
                ((TaskCompletionSource) arbiter.i).trySetResult(null);
                Executor executor = (Executor) ((o_2) sendingReports.b).e.b;
                Task onSuccessTask = ((Task) sendingReports.a).onSuccessTask(executor, new k_2(0, this, executor));
                return onSuccessTask;
            default:
                return r_2.a((r_2) target, (i0_2) this.payload);
        }
    }

    /**
     * Kind 11 maps every row of a message query to a MessageEntity; the default branch, reached
     * from kind 12, loads characters together with their messages inside one transaction.
     */
    public final ArrayList readCursorList() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11: {
                Cursor cursor = com.bumptech.glide.e_2.t(((MessageDao) target).database, (g0_2) this.payload, false);
                try {
                    // Column indices are looked up once by name before the loop; each row then
                    // reads by index.
                    int characterIdIndex = com.bumptech.glide.d_2.o(cursor, "characterId");
                    int dateIndex = com.bumptech.glide.d_2.o(cursor, "date");
                    int messageIndex = com.bumptech.glide.d_2.o(cursor, "message");
                    int onboardingMessageIndex = com.bumptech.glide.d_2.o(cursor, "onboardingMessage");
                    int sendByUserIndex = com.bumptech.glide.d_2.o(cursor, "sendByUser");
                    int includeImageIndex = com.bumptech.glide.d_2.o(cursor, "isIncludeImage");
                    int biteMessageIndex = com.bumptech.glide.d_2.o(cursor, "isBiteMessage");
                    int imageUrlIndex = com.bumptech.glide.d_2.o(cursor, "imageUrl");
                    int blurImagePositionIndex = com.bumptech.glide.d_2.o(cursor, "blurImagePosition");
                    int defaultBlurPositionIndex = com.bumptech.glide.d_2.o(cursor, "defaultBlurPosition");
                    int selfieIndex = com.bumptech.glide.d_2.o(cursor, "isSelfie");
                    int readIndex = com.bumptech.glide.d_2.o(cursor, "isRead");
                    int moderatedMessageIndex = com.bumptech.glide.d_2.o(cursor, "isModeratedMessage");
                    int giftNameIndex = com.bumptech.glide.d_2.o(cursor, "giftName");
                    int reportedIndex = com.bumptech.glide.d_2.o(cursor, "isReported");
                    // Presized to the row count; an empty result gives an empty list, not null.
                    ArrayList local = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long characterId = cursor.getLong(characterIdIndex);
                        long date = cursor.getLong(dateIndex);
                        String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        String onboardingMessage = cursor.isNull(onboardingMessageIndex) ? null : cursor.getString(onboardingMessageIndex);
                        // Booleans are stored as integers: 0 reads as false and any other value,
                        // such as 1, as true.
                        boolean sendByUser = cursor.getInt(sendByUserIndex) != 0;
                        boolean includeImage = cursor.getInt(includeImageIndex) != 0;
                        boolean biteMessage = cursor.getInt(biteMessageIndex) != 0;
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        int blurImagePosition = cursor.getInt(blurImagePositionIndex);
                        int defaultBlurPosition = cursor.getInt(defaultBlurPositionIndex);
                        boolean selfie = cursor.getInt(selfieIndex) != 0;
                        boolean read = cursor.getInt(readIndex) != 0;
                        boolean moderatedMessage = cursor.getInt(moderatedMessageIndex) != 0;
                        String giftName = cursor.isNull(giftNameIndex) ? null : cursor.getString(giftNameIndex);
                        boolean reported = cursor.getInt(reportedIndex) != 0;
                        local.add(new MessageEntity(characterId, date, message, onboardingMessage, sendByUser, includeImage, biteMessage, imageUrl, blurImagePosition, defaultBlurPosition, selfie, read, moderatedMessage, giftName, reported));
                    }
                    return local;
                } finally {
                    // Runs whether or not reading throws; after the cursor is closed the g0_2
                    // query is released with h().
                    cursor.close();
                    ((g0_2) this.payload).h();
                }
            }
            default: {
                d0_2 database = ((ChatHistoryDao) target).database;
                // c() and j() bracket the whole read; o() is reached only when both passes finish
                // without throwing.
                database.c();
                try {
                    Cursor cursor = com.bumptech.glide.e_2.t(((ChatHistoryDao) target).database, (g0_2) this.payload, true);
                    try {
                        int idIndex = com.bumptech.glide.d_2.o(cursor, "id");
                        int avatarUrlIndex = com.bumptech.glide.d_2.o(cursor, "avatarUrl");
                        int imageUrlIndex = com.bumptech.glide.d_2.o(cursor, "imageUrl");
                        int beachGalleryIndex = com.bumptech.glide.d_2.o(cursor, "beachGallery");
                        int nameIndex = com.bumptech.glide.d_2.o(cursor, "name");
                        int levelIndex = com.bumptech.glide.d_2.o(cursor, "level");
                        int relationshipIndex = com.bumptech.glide.d_2.o(cursor, "relationship");
                        int moodIndex = com.bumptech.glide.d_2.o(cursor, "mood");
                        int behaviorIndex = com.bumptech.glide.d_2.o(cursor, "behavior");
                        int mindSetIndex = com.bumptech.glide.d_2.o(cursor, "mindSet");
                        int gentleIndex = com.bumptech.glide.d_2.o(cursor, "gentle");
                        int interestsIndex = com.bumptech.glide.d_2.o(cursor, "interests");
                        int bioIndex = com.bumptech.glide.d_2.o(cursor, "bio");
                        int paidCharacterIndex = com.bumptech.glide.d_2.o(cursor, "isPaidCharacter");
                        // First pass: one empty message list per character id
                        s.k_2 messagesById = new s.k_2();
                        while (cursor.moveToNext()) {
                            long characterId = cursor.getLong(idIndex);
                            // When the map's a flag is set, e() runs before the lookup that reads
                            // its b and d fields.
                            if (messagesById.a) {
                                messagesById.e();
                            }
                            // A negative i_2.b result means the id is not yet present, so an empty
                            // list is stored; a repeated id, e.g. 7 on three rows, keeps the one
                            // list made on its first row.
                            if (i_2.b(messagesById.b, messagesById.d, characterId) < 0) {
                                messagesById.h(characterId, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second loop visits every row
                        // again; without it that loop would see no rows.
                        cursor.moveToPosition(-1);
                        ((ChatHistoryDao) target).loadMessagesByCharacter(messagesById);
                        // The map is passed to loadMessagesByCharacter before this pass, and each
                        // row below attaches the list stored for its id.
                        ArrayList girlRelationshipList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                            String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                            boolean beachGallery = cursor.getInt(beachGalleryIndex) != 0;
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String level = cursor.isNull(levelIndex) ? null : cursor.getString(levelIndex);
                            int relationship = cursor.getInt(relationshipIndex);
                            int mood = cursor.getInt(moodIndex);
                            int behavior = cursor.getInt(behaviorIndex);
                            int mindSet = cursor.getInt(mindSetIndex);
                            int gentle = cursor.getInt(gentleIndex);
                            String interestsText = cursor.isNull(interestsIndex) ? null : cursor.getString(interestsIndex);
                            // Interests arrive as one text column and are turned into a list by
                            // the DAO's converters.
                            List interests = ((ChatHistoryDao) target).converters.toList(interestsText);
                            String bio = cursor.isNull(bioIndex) ? null : cursor.getString(bioIndex);
                            int paidCharacter = cursor.getInt(paidCharacterIndex);
                            GirlEntity character = new GirlEntity(id, avatarUrl, imageUrl, beachGallery, name, level, relationship, mood, behavior, mindSet, gentle, interests, bio, paidCharacter != 0);
                            // Looked up by the long id, though the entity receives it as an int; f
                            // returns the list stored in the first pass, or null for an id it
                            // lacks.
                            ArrayList messages = (ArrayList) messagesById.f(cursor.getLong(idIndex), null);
                            girlRelationshipList.add(new CharacterWithMessages(character, messages));
                        }
                        ((ChatHistoryDao) target).database.o();
                        return girlRelationshipList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // j() always runs to pair with c(), whether or not reading threw.
                    database.j();
                }
            }
        }
    }

    /**
     * Runs the job chosen by kind; kinds 7, 9, 11 and 12 delegate, the rest run inline below, and
     * any kind above 13 or below 0 inserts a record.
     */
    @Override
    public final Object call() {
        int kind = this.kind;
        boolean flag = true;
        Date date = null;
        Object result = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                a_2 task = (a_2) target;
                // Set before any work so CallbackFutureTask.done() does not call a() a second
                // time; a() is called from this method instead.
                task.e.set(true);
                try {
                    // Run the loader's background work at background priority
                    android.os.Process.setThreadPriority(10);
                    a_2 current = (a_2) target;
                    Object[] params = (Object[]) this.payload;
                    current.getClass();
                    Void[] voids = (Void[]) params;
                    // The actual work is the loader x's c(); the task's result passed to a() is
                    // always null.
                    current.x.c();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    // On failure d is set before a(null) runs in finally and the error is
                    // rethrown, so the handler takes its no-delivery path and done() reports the
                    // ExecutionException as a RuntimeException.
                    try {
                        ((a_2) target).d.set(true);
                        throw e;
                    } finally {
                        task.a(null);
                    }
                }
                task.a(null);
                return null;
            }
            case 1: {
                Context context = (Context) target;
                Context playServicesContext = (Context) this.payload;
                SharedPreferences sharedPreferences;
                // A Play Services context is only read from: flag becomes false so a user agent
                // fetched from WebSettings is not written back there.
                if (playServicesContext != null) {
                    m0_2.k("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = playServicesContext.getSharedPreferences("admob_user_agent", 0);
                    flag = false;
                } else {
                    m0_2.k("Attempting to read user agent from local cache.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                }
                String string = sharedPreferences.getString("user_agent", "");
                // An empty or missing cached value falls back to the WebView default; e.g. with no
                // payload and no stored value, the default is read and saved under user_agent in
                // the local preferences.
                if (TextUtils.isEmpty(string)) {
                    m0_2.k("Reading user agent from WebSettings");
                    string = WebSettings.getDefaultUserAgent(context);
                    if (flag) {
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        m0_2.k("Persisting user agent.");
                    }
                }
                return string;
            }
            case 2: {
                n0_2 utilities = s0_2.l;
                // The database path points at the app's own com.google.android.gms.ads.db file,
                // whether or not that file exists yet.
                String absolutePath = ((Context) target).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.payload;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                zzbeg textZoomFlag = zzbep.zzaL;
                // Text zoom is forced to 100 percent only while the zzaL flag read through q_2 is
                // true; otherwise the existing setting stays.
                if (((Boolean) q_2.d.c.zza(textZoomFlag)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 3:
                // The target is the String passed to the payload's getClickSignals.
                return ((k9.a_2) this.payload).getClickSignals((String) target);
            case 4: {
                k1_2 service = (k1_2) target;
                // U() is called on the service's a before reading, the same as in kind 5.
                service.a.U();
                String appId = ((c4_2) this.payload).a;
                Bundle bundle = service.a.b(appId);
                // The Bundle for the payload's appId is returned wrapped in va.h_2.
                return new va.h_2(bundle);
            }
            case 5: {
                k1_2 service = (k1_2) target;
                service.a.U();
                j_2 store = service.a.c;
                // u3_2.s receives the store before it is queried with the payload string.
                u3_2.s(store);
                return store.p0((String) this.payload);
            }
            case 6: {
                u3_2 measurement = (u3_2) target;
                String appId = ((c4_2) this.payload).a;
                z7.a_2.E(appId);
                t1_2 consent = measurement.B(appId);
                s1_2 storage = s1_2.ANALYTICS_STORAGE;
                // Both the stored consent for this appId and the consent built from the payload's
                // V field with 100 must grant ANALYTICS_STORAGE; if either denies it, the denial
                // is logged and null is returned.
                if (!consent.i(storage) || !t1_2.f(100, ((c4_2) this.payload).V)
                        .i(storage)) {
                    measurement.zzj().O.b("Analytics storage consent denied. Returning null app instance id");
                } else {
                    result = measurement.f((c4_2) this.payload).g();
                }
                return result;
            }
            case 7:
                return processReports();
            case 8:
                // Calls o_2.a with the payload string and false; the Callable then returns null.
                o_2.a((o_2) target, (String) this.payload, Boolean.FALSE);
                return null;
            case 9:
                return processReports();
            case 10: {
                Cursor cursor = com.bumptech.glide.e_2.t(((UserDao) target).database, (g0_2) this.payload, false);
                try {
                    int idIndex = com.bumptech.glide.d_2.o(cursor, "id");
                    int dateIndex = com.bumptech.glide.d_2.o(cursor, "date");
                    int freeMessagesIndex = com.bumptech.glide.d_2.o(cursor, "freeMessages");
                    // Only the first row is read; an empty cursor leaves result null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        Number timestamp;
                        // A null date column gives a UserEntity with a null date; otherwise the
                        // stored long, e.g. 0, becomes new Date(0).
                        if (cursor.isNull(dateIndex)) {
                            timestamp = null;
                        } else {
                            timestamp = cursor.getLong(dateIndex);
                        }
                        ((UserDao) target).converters.getClass();
                        if (timestamp != null) {
                            long longValue = timestamp.longValue();
                            date = new Date(longValue);
                            result = date;
                        }
                        int freeMessages = cursor.getInt(freeMessagesIndex);
                        result = new UserEntity(id, date, freeMessages);
                    }
                } finally {
                    cursor.close();
                    ((g0_2) this.payload).h();
                }
                return result;
            }
            case 11:
                return readCursorList();
            case 12:
                return readCursorList();
            case 13: {
                // Single nullable integer column read as a Boolean
                Cursor cursor = com.bumptech.glide.e_2.t(((StatusDao) target).database, (g0_2) this.payload, false);
                try {
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        if (value != null) {
                            // flag is still true in this case, so 0 maps to false and any other
                            // value, e.g. 5, to true; a null column or no row returns null.
                            result = value.intValue() == 0 ? false : flag;
                        }
                    }
                } finally {
                    cursor.close();
                    ((g0_2) this.payload).h();
                }
                return result;
            }
            default: {
                d0_2 database = ((RecordDao) target).database;
                // The insert and o() run between c() and j(); if the insert throws, o() is skipped
                // and j() still runs.
                database.c();
                try {
                    ((RecordDao) target).insertionAdapter.j((RecordEntity) this.payload);
                    ((RecordDao) target).database.o();
                } finally {
                    database.j();
                }
                // The result is the v_2.a constant, not the inserted row.
                return v_2.a;
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 12:
                ((g0_2) this.payload).h();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
