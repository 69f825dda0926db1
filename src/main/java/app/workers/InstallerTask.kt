/*
 * Runs one of two setup steps chosen by parameter. A value of 0 passes the context and a new
 * DiagnosticsHandler to c_2.b. Any other value starts Google Play services' asynchronous
 * security-provider update, which reports to a ProviderInstallCallback.
 */
package app.workers

import android.content.Context
import androidx.profileinstaller.c_2
import com.google.android.gms.security.ProviderInstaller
import profile.DiagnosticsHandler
import security.ProviderInstallCallback

class InstallerTask(
    @JvmField val context: Context,
    @JvmField val parameter: Int
) : Runnable {

    override fun run() {
        when (parameter) {
            0 -> {
                val diagnosticsCallback = DiagnosticsHandler()
                c_2.b(context, diagnosticsCallback, c_2.a, false)
            }
            else -> {
                ProviderInstaller.installIfNeededAsync(context, ProviderInstallCallback())
            }
        }
    }
}
