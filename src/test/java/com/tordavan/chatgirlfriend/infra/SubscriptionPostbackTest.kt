package com.tordavan.chatgirlfriend.infra

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import app.navigation.ActionGlobalOnboarding2BillingFragment1
import com.caltalia.sdk.Caltalia
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import com.tordavan.chatgirlfriend.onboarding2.Onboarding2Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A paid purchase on the onboarding-2 paywall: the install referrer (a Play Store referrer service
 * put in place on Robolectric's package manager) gives the click id, and the paid postback goes to
 * the tracker address the setting stubs.postbackUrl names; the results land in Firestore and the
 * purchase events in the analytics log.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPostbackTest {

    @get:Rule
    val temporaryFolder = TemporaryFolder()

    private lateinit var app: Onboarding2Driver
    private val tracker = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()
    private val postbackUrl = System.getProperty("stubs.postbackUrl")

    @After
    fun reset() {
        if (this::app.isInitialized) app.stop()
        Caltalia::class.java.getDeclaredField("paid").apply { isAccessible = true }.setBoolean(null, false)
        System.setProperty("stubs.postbackUrl", postbackUrl)
        tracker.stop(0)
        // The Firestore stand-in lives as long as the process: the postback records go with the test.
        synchronized(FirebaseFirestore.getInstance()) {
            store().keys.removeAll { it.startsWith("postback_result/") || it.startsWith("referrer_urls/") }
        }
    }

    @Test
    fun aPurchaseSendsThePaidPostbackWithTheReferrerClickIdToTheConfiguredTracker() {
        tracker.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        tracker.start()
        System.setProperty("stubs.postbackUrl", "http://127.0.0.1:${tracker.address.port}/")
        installPlayStoreReferrer("utm_source=google-play&utm_medium=cpc&gclid=click42&other=1")

        app = Onboarding2Driver(temporaryFolder.root, 2)
        app.navController.navigate(ActionGlobalOnboarding2BillingFragment1("onboarding"))
        app.waitFor(1) { false }
        Caltalia::class.java.getDeclaredField("paid").apply { isAccessible = true }.setBoolean(null, true)
        app.view("btnMakePurchaseBilling").performClick()
        app.waitFor(10) { requests.isNotEmpty() && documents("postback_result").isNotEmpty() }

        // The paywall's yearly plan is logged at the fixed yearly price.
        assertEquals(listOf("/index.php?&cnv_id=click42&payout=33.99&cnv_status=paid"), requests)
        val referrer = documents("referrer_urls").single()
        assertEquals("OK", referrer["result"])
        assertEquals("utm_source=google-play&utm_medium=cpc&gclid=click42&other=1", referrer["url"])
        val postback = documents("postback_result").single()
        assertTrue(postback["url"].toString().startsWith("http://127.0.0.1:${tracker.address.port}/index.php?"))
        // The analytics stand-in's log: the plan's period event at the same price, and the paywall's success event.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), "event sub_yearly {currency=USD, value=33.99}" in events)
        assertTrue(events.toString(), "event sub_onboarding_success {item=1}" in events)
    }

    /** A Play Store new enough for the referrer API, whose referrer service answers [referrer]. */
    private fun installPlayStoreReferrer(referrer: String) {
        val application = RuntimeEnvironment.getApplication()
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val resolveInfo = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = component.packageName; name = component.className }
        }
        val packageManager = shadowOf(application.packageManager)
        packageManager.addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component), resolveInfo)
        packageManager.installPackage(PackageInfo().apply { packageName = component.packageName; @Suppress("DEPRECATION") run { versionCode = 80_837_300 } })
        val service = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle = Bundle().apply { putString("install_referrer", referrer) }
        }
        shadowOf(application).setComponentNameAndServiceForBindService(component, service)
    }

    private fun documents(collection: String): List<Map<String, Any?>> =
        synchronized(FirebaseFirestore.getInstance()) { LinkedHashMap(store()) }.filterKeys { it.startsWith("$collection/") }.values.toList()

    @Suppress("UNCHECKED_CAST")
    private fun store(): MutableMap<String, Map<String, Any?>> =
        FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
            .get(FirebaseFirestore.getInstance()) as MutableMap<String, Map<String, Any?>>
}
