/*
 * Receives paid-ad events through a binder listener interface and reports each one as revenue.
 * zzdF unpacks incoming transactions and hands the AdValueParcel to onPaidEvent. When a callback
 * is set, onPaidEvent logs ad_revenue and ad_revenue_inter Analytics events and an AppsFlyer
 * revenue record. asInterface gives callers either the local object or a proxy for the binder.
 */
package app.util

import analytics.Analytics
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.ads.PaidEventCallback
import app.callbacks.DispatchingCallback
import app.provider.InterstitialAdManager
import app.revenue.AdRevenueValue
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.google.android.gms.internal.ads.zzbae
import com.google.android.gms.internal.ads.zzbaf
import java.util.Currency
import java.util.LinkedHashMap
import java.util.Locale

class PaidEventListenerStub(
    @JvmField val callback: PaidEventCallback?
) : zzbae("com.google.android.gms.ads.internal.client.IOnPaidEventListener"), IOnPaidEventListener {

    /**
     * Nothing is logged without a callback. The callback must be a DispatchingCallback whose
     * target is an InterstitialAdManager, or the casts below throw ClassCastException.
     */
    override fun onPaidEvent(value: AdValueParcel?) {
        if (callback != null) {
            val paidEventValue = AdRevenueValue()
            paidEventValue.precision = value!!.precisionType
            paidEventValue.currencyCode = value.currencyCode
            paidEventValue.valueMicros = value.valueMicros

            val adManager = (callback as DispatchingCallback).target as InterstitialAdManager
            adManager.appPreferences.prefs.getBoolean("launch", true)
            // Micros become currency units, so 1_500_000 micros gives 1.5.
            val adValue = paidEventValue.valueMicros / 1_000_000.0

            val bundle = Bundle()
            bundle.putDouble("value", adValue)
            bundle.putLong("valueMicros", paidEventValue.valueMicros)
            bundle.putString("currency", paidEventValue.currencyCode as String?)
            bundle.putInt("precision", paidEventValue.precision)
            Analytics.getAnalytics().logEvent(bundle, "ad_revenue")

            Analytics.getAnalytics().logEvent(bundle, "ad_revenue_inter")

            val additionalParameters: MutableMap<String, String> = LinkedHashMap()
            // Stripping the prefix leaves inter as the ad_type.
            val adType = "ad_revenue_inter".replace("ad_revenue_", "")
            additionalParameters.put("ad_type", adType)
            val source = MediationNetwork.directMonetizationNetwork
            // The amount goes to AppsFlyer with the currency of Locale.US, while the Analytics
            // bundle carries the event's own currency code.
            AppsFlyerAdRevenue.logAdRevenue(
                "googleadmob",
                source,
                Currency.getInstance(Locale.US),
                adValue,
                additionalParameters
            )
        }
    }

    /**
     * Code 1 reads an optional AdValueParcel, passes it to onPaidEvent and replies without an
     * exception. Code 2 replies with 1 when no callback is set and 0 otherwise. Any other code
     * returns false, marking the transaction as unhandled.
     */
    public override fun zzdF(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        val handled: Boolean
        when (code) {
            1 -> {
                val paidEvent = zzbaf.zza(data, AdValueParcel.CREATOR) as AdValueParcel?
                zzbaf.zzc(data)
                onPaidEvent(paidEvent)
                reply.writeNoException()
                handled = true
            }
            2 -> {
                val callbackMissing = if (zzf()) 1 else 0
                reply.writeNoException()
                zzbaf.zza
                reply.writeInt(callbackMissing)
                handled = true
            }
            else -> handled = false
        }

        return handled
    }

    override fun zzf(): Boolean {
        return callback == null
    }

    companion object {
        /**
         * A binder in this process resolves to the listener object itself, any other binder is
         * wrapped in IOnPaidEventListenerProxy, and null stays null.
         */
        @JvmStatic
        fun asInterface(binder: IBinder?): IOnPaidEventListener? {
            if (binder == null) {
                return null
            }
            val localInterface: IInterface? =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener")
            return if (localInterface is IOnPaidEventListener) localInterface else IOnPaidEventListenerProxy(binder)
        }
    }
}
