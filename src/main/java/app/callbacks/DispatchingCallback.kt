/*
 * Gathers many unrelated callbacks into one class, where the kind given at construction picks the
 * branch each interface method runs and the type target is cast to. The task continuations store
 * new tokens and schedule their refresh, handle Crashlytics report enqueue results and apply
 * activated remote config. The provider callbacks wire deferred components into their holders, and
 * apply turns cursor rows or session events into values. The create, fragment-result, billing and
 * get methods ignore kind, and get runs an index backfill. Each branch casts target without
 * checking, so pairing a kind with the wrong target type throws ClassCastException.
 */
package app.callbacks

import app.util.g0_2
import android.database.Cursor
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentResultListener
import b7.n0_2

import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.notificationpermission.OnboardingNotificationPermissionFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics.VulgarAndPleasantFragment

import billing.BillingManager

import gf.h0_2

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import okhttp3.Call
import okhttp3.EventListener

import org.json.JSONException

import app.gallery3.GalleryImageFragmentArgs
import androidx.navigation.fragment.findNavController
import app.util.showToastOnce

/**
 * Every method with a when falls to its else branch for kinds it does not list, so kind 0 given to
 * then(o) treats target as a config holder.
 */
class DispatchingCallback(val target: Any?, val kind: Int) : SuccessContinuation<Any?, Any?>, te.a_2,
    Continuation<Any?, Any?>, ne.p_2, ne.n_2, e8.d_2, s8.r_2, b6.q_2, e.b_2, FragmentResultListener, EventListener.Factory {

    /**
     * Kind 1 runs a call built from the string result on the client's executor c. Kind 2 stores a
     * new token and schedules its refresh. Other kinds return target in an already-completed task.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        return when (kind) {
            1 -> {
                val client = target as zc.a_2
                val value = o as String
                val request = f1.u_2(value, 7)
                val callable = n5.f_2(3, client, request)
                Tasks.call(client.c, callable) as Task<Any?>
            }

            2 -> {
                val tokenManager = target as ad.e_2
                val token = o as xc.b_2
                // The token is posted to executor i and then recorded as the current token m.
                tokenManager.i.execute(n0_2(15, tokenManager, token))
                tokenManager.m = token
                val refresher = tokenManager.f
                // Tokens not already of type ad.b_2 are converted from their field a, so the
                // refresh arithmetic below can read b and c.
                val defaultToken = if (token is ad.b_2) {
                    token
                } else {
                    ad.b_2.b(token.a)
                }
                // The refresh time is b plus half of c plus 300000 ms; for example, b=0 and
                // c=3,600,000 give 2,100,000.
                refresher.e = defaultToken.b + (defaultToken.c * 0.5).toLong() + 300000L
                val refreshAt = refresher.e
                val receivedAt = defaultToken.b
                val expiresIn = defaultToken.c
                // A refresh time past b + c is pulled back to 60000 ms before it; for example,
                // c=400,000 first gives 500,000, which becomes 340,000.
                if (refreshAt > receivedAt + expiresIn) {
                    refresher.e = receivedAt + expiresIn - 60000L
                }
                // The scheduler gets the delay from now until e only when a() is true, and that
                // delay is negative if e has already passed.
                if (refresher.a()) {
                    val scheduler = refresher.a
                    val nextRefresh = refresher.e
                    scheduler.b(nextRefresh - System.currentTimeMillis())
                }
                val iterator = tokenManager.d.iterator()
                if (iterator.hasNext()) {
                    g0_2.w(iterator.next())
                    throw NullPointerException()
                }
                // Every listener in c receives the same result built from the token, and the
                // returned task resolves with the raw token.
                val tokenResult = ad.c_2.a(token)
                for (listener in tokenManager.c as ArrayList<cd.a_2>) {
                    listener.a(tokenResult)
                }
                Tasks.forResult<Any?>(token)
            }

            else -> {
                val configHolder = target as cf.j_2
                Tasks.forResult<Any?>(configHolder)
            }
        }
    }

    /**
     * succeeded starts true and is cleared only on the failure paths; kind 6 returns null whatever
     * the outcome.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        var succeeded = true
        return when (kind) {
            5 -> {
                if (task.isSuccessful) {
                    val report = task.result as nd.a_2
                    val logger = kd.d_2.a
                    logger.c("Crashlytics report successfully enqueued to DataTransport: " + report.b)
                    val reportFile = report.c
                    // The local report file is deleted only after a successful enqueue, and a
                    // failed delete is logged without changing the returned true.
                    if (reportFile.delete()) {
                        logger.c("Deleted report file: " + reportFile.path)
                    } else {
                        logger.g("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                } else {
                    // A failed task is logged with its exception, the file is kept and false is
                    // returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                        task.exception)
                    succeeded = false
                }
                succeeded
            }

            6 -> {
                val latch = target as CountDownLatch
                // The latch is counted down on success and failure alike, so any thread waiting on
                // it is released either way.
                latch.countDown()
                null
            }

            else -> {
                val remoteConfig = target as bf.a_2
                if (task.isSuccessful) {
                    val fetchedConfigs = remoteConfig.c
                    // Under the holder's lock, the cached task c is replaced by one resolved with
                    // null, then b's file is deleted under b's own lock.
                    synchronized(fetchedConfigs) {
                        fetchedConfigs.c = Tasks.forResult(null)
                    }
                    val storageClient = fetchedConfigs.b
                    synchronized(storageClient) {
                        storageClient.a.deleteFile(storageClient.b)
                    }
                    // A null result only logs an error, and true is still returned.
                    val activated = task.result as cf.h_2?
                    if (activated != null) {
                        val experiments = activated.d
                        val abTesting = remoteConfig.a
                        if (abTesting != null) {
                            // Parse or update failures of experiments are logged and do not change
                            // the outcome.
                            try {
                                abTesting.c(bf.a_2.g(experiments))
                            } catch (e: JSONException) {
                                Log.e("FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.", e)
                            } catch (e: qc.a_2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                        val rolloutsHandler = remoteConfig.i
                        try {
                            // One rollouts state is built from the activated configs and posted to
                            // each subscriber on executor d; a bf.c_2 failure is logged and the
                            // method goes on.
                            val rolloutsState = (rolloutsHandler.c as nd.s_2).e(activated)
                            for (subscriber in rolloutsHandler.e as Set<kd.c_2>) {
                                (rolloutsHandler.d as Executor).execute(df.a_2(subscriber, rolloutsState, 0))
                            }
                        } catch (e: bf.c_2) {
                            Log.w("FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                e)
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                } else {
                    // An unsuccessful task skips all cleanup and activation and returns false.
                    succeeded = false
                }
                succeeded
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(provider: te.c_2) {
        when (kind) {
            3 -> {
                val nativeComponent = target as kd.b_2
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = provider.get() as kd.a_2
                nativeComponent.b.set(component)
            }

            4 -> {
                val subscriber = target as kd.c_2
                val rolloutsHandler = (provider.get() as bf.h_2).a().i
                (rolloutsHandler.e as MutableSet<Any?>).add(subscriber)
                val task = (rolloutsHandler.b as cf.f_2).b()
                task.addOnSuccessListener(rolloutsHandler.d as Executor, df.b_2(rolloutsHandler, task, subscriber))
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }

            7 -> {
                val tokenProvider = target as fe.b_2
                // Storing the component and registering the listener happen under the provider's
                // lock; a null component leaves c null and registers nothing.
                synchronized(tokenProvider) {
                    val appCheck = provider.get() as cd.b_2?
                    tokenProvider.c = appCheck
                    if (appCheck != null) {
                        val listener = tokenProvider.e
                        (appCheck as ad.e_2).a(listener)
                    }
                }
            }

            else -> {
                val credentialsProvider = target as fe.d_2
                // The credentials component is stored, v0 is called and listener b is attached to
                // it as FirebaseAuth, all under the provider's lock.
                synchronized(credentialsProvider) {
                    credentialsProvider.c = provider.get() as gd.a_2?
                    credentialsProvider.v0()
                    val auth = credentialsProvider.c
                    val listener = credentialsProvider.b
                    (auth as FirebaseAuth).a(listener)
                }
            }
        }
    }

    /**
     * Kinds 10 and 11 read an int and a blob from the current cursor row in opposite column
     * orders. Other kinds encode a session event as UTF-8 JSON bytes and log that JSON.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            10 -> {
                val store = target as va.k_2
                val cursor = o as Cursor
                val blob = cursor.getBlob(0)
                store.F(cursor.getInt(1), blob)
            }

            11 -> {
                val store = target as l.s_2
                val cursor = o as Cursor
                store.m(cursor.getInt(0), cursor.getBlob(1))
            }

            else -> {
                val sessionEvent = o as gf.g0_2
                val json = h0_2.b.m(sessionEvent)
                Log.d("EventGDTLogger", "Session Event: " + json)
                json.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Returns the same target listener for every call, whatever the call or kind.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun c(bundle: Bundle, requestKey: String) {
        val fragment = target as GalleryFragment
        // Navigation runs only when the key matches and the bundle's boolean under that same key
        // is true; a missing boolean reads as false.
        if (requestKey == "CHAT_PHOTO_PAYWALL_CANCEL_RESULT"
            && bundle.getBoolean("CHAT_PHOTO_PAYWALL_CANCEL_RESULT")
        ) {
            fragment.navigationMain(a8.x_2.j())
        }
    }

    override fun d(result: Any?) {
        when (kind) {
            18 -> {
                val fragment = target as CreateCharacterFragment
                // A "billing" source makes an extra call with the activity before the service
                // starts; any other source starts it straight away.
                if (fragment.source == "billing") {
                    val activity = fragment.requireActivity()
                    lf.a0_2.y(activity, oh.g_2.a)
                }
                fragment.startService(fragment.viewModel.serviceLauncher.launchIntent())
            }

            20 -> {
                val fragment = target as GalleryImageFragment
                val granted = result as Boolean
                if (!granted) {
                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.message_need_storage_permission)
                    showToastOnce(context, message)
                } else {
                    val viewModel = fragment.viewModel
                    val bundle = fragment.requireArguments()
                    // The class loader is set before reading, and a missing or null imageUrl
                    // throws IllegalArgumentException before any download starts.
                    bundle.classLoader = GalleryImageFragmentArgs::class.java.classLoader
                    if (!bundle.containsKey("imageUrl")) {
                        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
                    }
                    val imageUrl = bundle.getString("imageUrl")
                        ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                    GalleryImageFragmentArgs(imageUrl)
                    viewModel.downloadImage(imageUrl)
                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.message_download_started)
                    showToastOnce(context, message)
                }
            }

            21 -> {
                val fragment = target as OnboardingNotificationPermissionFragment
                // A failure in this call is printed and swallowed, so the navigation below still
                // runs.
                try {
                    c7.j_2.j(fragment, ji.c_2.a)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.findNavController().navigate(R.id.spicyMessagesFragment, null)
            }

            else -> {
                val fragment = target as VulgarAndPleasantFragment
                // As in kind 21, a failure here is printed and swallowed, so navigation still
                // follows.
                try {
                    c7.j_2.j(fragment, hj.c_2.a)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.navigationMain(androidx.navigation.ActionOnlyNavDirections(R.id.action_vulgarAndPleasantFragment_to_askEveryDayFragment))
            }
        }
    }

    override fun e(billingResult: b6.h_2, purchases: List<Any?>) {
        val billingManager = target as BillingManager
        // Only result code 0 is handled; any other code leaves the purchases untouched.
        if (billingResult.a == 0) {
            Log.d("MyLog", "consumeAcknowledgedPurchases: " + purchases.size)
            val acknowledged = ArrayList<Purchase>()
            for (item in purchases) {
                val purchase = item as Purchase
                // A purchase whose JSON lacks the acknowledged field counts as acknowledged,
                // because optBoolean defaults to true here.
                if (purchase.c.optBoolean("acknowledged", true)) {
                    acknowledged.add(purchase)
                }
            }
            // Each acknowledged purchase gets its own request, with a fresh params object holding
            // its token and a new listener.
            for (purchase in acknowledged) {
                val token: String = purchase.purchaseToken
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val params = b6.a_2()
                params.a = token
                val listener = a2.m_2(27)
                billingManager.billingClient.a(params, listener)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        val backfiller = target as ie.f_2
        val indexManagerSupplier = backfiller.c
        val indexManager = indexManagerSupplier.get() as ie.g_2
        val processed = HashSet<String>()
        val maxDocuments = backfiller.e
        var remaining = maxDocuments
        while (remaining > 0) {
            val collectionGroup = indexManager.c()
            // The loop stops when there is no next group or a group repeats, so each group is
            // processed at most once per call.
            if (collectionGroup == null || processed.contains(collectionGroup)) {
                break
            }
            p7.b_2.i(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)
            val groupIndexManager = indexManagerSupplier.get() as ie.g_2
            val documentsView = backfiller.d.get() as ie.i_2
            val existingOffset = groupIndexManager.i(collectionGroup)
            val documents = documentsView.a.w(collectionGroup, existingOffset, remaining)
            // Overlays fill only the leftover budget. Remaining 50 with 30 documents asks for 20
            // overlays after batch id c, while 50 documents ask for none.
            val overlays: Map<*, *> = if (remaining - documents.size > 0) {
                val batchId = existingOffset.c
                val limit = remaining - documents.size
                documentsView.c.c(batchId, limit, collectionGroup)
            } else {
                HashMap<Any?, Any?>()
            }
            var largestBatchId = -1
            for (overlay in overlays.values as Collection<ke.d_2>) {
                // Overlay keys missing from documents are added, looked up for ke.l_2 mutations
                // and built by je.m_2.f otherwise; largestBatchId stays -1 when there are no
                // overlays.
                if (!documents.containsKey(overlay.b.a)) {
                    val mutation = overlay.b
                    val key = mutation.a
                    documents.put(key, if (mutation is ke.l_2) documentsView.a.f(key) else je.m_2.f(key))
                }
                largestBatchId = Math.max(largestBatchId, overlay.a)
            }
            documentsView.f(overlays, documents.keys)
            val localDocuments = ie.h_2.a(largestBatchId, documentsView.a(documents, overlays, Collections.emptySet<Any?>()))
            val changedDocuments = localDocuments.b
            groupIndexManager.b(changedDocuments)
            val iterator = changedDocuments.iterator()
            var newestOffset = existingOffset
            // Keeps the greatest offset among the changed documents, starting from the stored one,
            // so the read part never moves below it.
            while (iterator.hasNext()) {
                val candidate = je.b_2.b((iterator.next() as Map.Entry<*, *>).value as je.g_2)
                if (candidate.a(newestOffset) > 0) {
                    newestOffset = candidate
                }
            }
            val readTime = newestOffset.a
            val batchId = existingOffset.c
            // The new batch id is the larger of the local result's a and the old offset's c, so it
            // never decreases.
            val maxBatchId = Math.max(localDocuments.a, batchId)
            val updatedOffset = je.b_2(readTime, newestOffset.b, maxBatchId)
            p7.b_2.i(1, "IndexBackfiller", "Updating offset: %s", updatedOffset)
            groupIndexManager.a(collectionGroup, updatedOffset)
            // The budget drops by the changed-document count, and the group is marked done even
            // when that count is 0.
            remaining -= changedDocuments.size()
            processed.add(collectionGroup)
        }
        return maxDocuments - remaining
    }
}
