/*
 * Bundles several unrelated jobs behind one class whose integer kind picks the branch taken by g
 * and zza. g maps a wire number to a constant from one of five enum tables, and zza returns a
 * value from one of several measurement factories. The other methods ignore kind.
 * fetchInstallationIds awaits an auth token and then an installation id, processComponents
 * rebuilds each named component around a ComponentWrapper, and parseSettings turns a settings JSON
 * object into a SettingsResult with defaults for missing keys. The only state is kind, fixed by a
 * constructor but still writable as a public field.
 */
package installation

import android.util.Log
import af.ComponentWrapper
import b2.FeatureFlags
import com.google.android.gms.internal.measurement.zzne
import com.google.android.gms.internal.measurement.zznl
import com.google.android.gms.internal.measurement.zznr
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.internal.measurement.zzop
import com.google.android.gms.internal.measurement.zzpg
import com.google.android.gms.internal.measurement.zzpm
import com.google.firebase.components.ComponentRegistrar
import com.google.protobuf.q3_2
import com.google.protobuf.r3_2
import gc.ChangeType
import gc.HistoryType
import gc.PatternHistory
import gc.ValueType
import gf.InstallationIds
import gf.SessionGenerator
import hd.ComponentInfo
import hd.ComponentProcessor
import jf.RepairState
import kc.CoroutineDelay
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import td.SettingsParser
import td.SettingsResult
import viewtag.SessionSettings

// kind selects which enum table g and which value zza hand out.
class MultiTypeDispatcher(@JvmField var kind: Int) : EnumMapper, r3_2, SettingsParser, ComponentProcessor {

    // Kinds 23 to 27 are kept as given; any other kind becomes 22.
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") unused: Int) : this(
        when (kind) {
            // For example, kind 25 stays 25, while 11 becomes 22 and so falls to the else branches
            // of both g and zza.
            23, 24, 25, 26, 27 -> kind
            else -> 22
        }
    )

    /**
     * Kind 17 also reaches the else branch of g, the RepairState table, and the else branch of
     * zza.
     */
    constructor() : this(17)

    companion object {
        @JvmStatic
        fun getSessionGenerator(): SessionGenerator {
            // Looks up the object registered under the SessionGenerator class and casts it back to
            // that type.
            return CoroutineDelay.y().b(SessionGenerator::class.java) as SessionGenerator
        }
    }

    /**
     * The token and the id are awaited one after the other. Each failure, including a failed cast
     * of installations to ue.c_2, is logged and leaves that value empty, so the result never
     * signals an error and callers must treat an empty string as missing.
     */
    suspend fun fetchInstallationIds(installations: ue.d_2): InstallationIds {
        var authToken = ""
        try {
            val tokenResult = (installations as ue.c_2).e().await() as ue.a_2
            authToken = tokenResult.a
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }
        var id = ""
        try {
            id = (installations as ue.c_2).c().await() as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationIds(id, authToken)
    }

    override fun processComponents(componentRegistrar: ComponentRegistrar): List<ComponentInfo> {
        @Suppress("UNCHECKED_CAST")
        val components = componentRegistrar.components as List<ComponentInfo>
        val result = ArrayList<ComponentInfo>()
        for (component in components) {
            var ci = component
            val name = ci.name
            // Only components with a non-null name are rebuilt, copying every other field and
            // putting a ComponentWrapper holding the name, the original component and 1 in the
            // sixth slot. Unnamed ones pass through unchanged, and order and count are kept.
            if (name != null) {
                ci = ComponentInfo(
                    name,
                    ci.type,
                    ci.scope,
                    ci.dependencies,
                    ci.priority,
                    ComponentWrapper(name, ci, 1),
                    ci.version
                )
            }
            result.add(ci)
        }
        return result
    }

    override fun parseSettings(target: MultiTypeDispatcher, json: JSONObject): SettingsResult {
        json.optInt("settings_version", 0)
        // Missing keys fall back to defaults: cache_duration is 3600 seconds, upload rate 10.0 per
        // minute, backoff base 1.2 and backoff step 60 seconds.
        val cacheTtl = json.optInt("cache_duration", 3600)
        val maxRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionSettings: SessionSettings
        if (json.has("session")) {
            val session = json.getJSONObject("session")
            sessionSettings = SessionSettings(session.optInt("max_custom_exception_events", 8), 4, 0)
        } else {
            // Without a session object an empty JSONObject is read, so max_custom_exception_events
            // is 8 in that case. The other two SessionSettings values are 4 and 0 either way.
            val defaults = JSONObject()
            sessionSettings = SessionSettings(defaults.optInt("max_custom_exception_events", 8), 4, 0)
        }
        // Unlike the optional keys above, features is required: getJSONObject throws JSONException
        // if it is missing or not an object.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        val expiresAt: Long
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at")
        } else {
            // The expiry is now plus the cache lifetime in milliseconds, so the default 3600 puts
            // it 3,600,000 ms ahead. Converting to Long before multiplying keeps large durations
            // from overflowing Int.
            expiresAt = cacheTtl.toLong() * 1000L + System.currentTimeMillis()
        }
        return SettingsResult(expiresAt, sessionSettings, featureFlags, maxRate, backoffBase, backoffStep)
    }

    /**
     * Unknown numbers give null, and kind 12 delegates to HistoryType.forNumber. Every kind other
     * than 11 to 14 uses the RepairState table, so kind 22 with number 2 gives READY.
     */
    override fun g(number: Int): q3_2? {
        when (kind) {
            11 -> {
                if (number == 0) {
                    return ChangeType.CHANGE_TYPE_UNSPECIFIED
                }
                if (number == 1) {
                    return ChangeType.ADDED
                }
                if (number == 2) {
                    return ChangeType.REMOVED
                }
                if (number == 3) {
                    return ChangeType.MODIFIED
                }
                return null
            }
            12 -> return HistoryType.forNumber(number)
            13 -> return when (number) {
                0 -> ValueType.VALUE_TYPE_UNSPECIFIED
                1 -> ValueType.BOOL
                2 -> ValueType.INT64
                3 -> ValueType.DOUBLE
                4 -> ValueType.STRING
                5 -> ValueType.DISTRIBUTION
                6 -> ValueType.MONEY
                else -> null
            }
            14 -> {
                if (number == 0) {
                    return PatternHistory.HISTORY_UNSPECIFIED
                }
                if (number == 1) {
                    return PatternHistory.ORIGINALLY_SINGLE_PATTERN
                }
                if (number == 2) {
                    return PatternHistory.FUTURE_MULTI_PATTERN
                }
                return null
            }
            else -> {
                if (number == 0) {
                    return RepairState.STATE_UNSPECIFIED
                }
                if (number == 1) {
                    return RepairState.CREATING
                }
                if (number == 2) {
                    return RepairState.READY
                }
                if (number == 3) {
                    return RepairState.NEEDS_REPAIR
                }
                return null
            }
        }
    }

    /**
     * Kinds 0 to 9 each call their own factory. Any other kind, including 17 and 22 to 27 from the
     * constructors, returns zzne.zzb().
     */
    override fun zza(): Any? {
        return when (kind) {
            0 -> zzpg.zzh()
            1 -> zzpg.zzg()
            2 -> zzpg.zze()
            3 -> zzpg.zzi()
            4 -> zzpm.zzb()
            5 -> zznr.zzb()
            6 -> zznl.zzb()
            7 -> zzoj.zzb()
            8 -> zzop.zzb()
            9 -> zzne.zzc()
            else -> zzne.zzb()
        }
    }
}
