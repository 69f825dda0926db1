package app.httpcache

import B4.c_2
import B4.d_2
import B4.e_2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

/**
 * Creates a connectivity checker for the application context.
 *
 * Falls back to the default checker when the connectivity service is missing, the
 * network-state permission is not granted or the checker can't be created.
 */
object ConnectivityCheckerFactory : (Context) -> c_2 {

    override fun invoke(context: Context): c_2 {
        return context.connectivityChecker()
    }

    private fun Context.connectivityChecker(): c_2 {
        // The application context is used so the checker keeps no shorter-lived context alive.
        val context = applicationContext
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)

        // Missing service or missing ACCESS_NETWORK_STATE permission gives the default checker
        // instead of failing.
        if (
            connectivityManager == null ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            return d_2.a
        } else {
            return try {
                e_2(connectivityManager)
            } catch (e: Exception) {
                return d_2.a
            }
        }
    }
}
