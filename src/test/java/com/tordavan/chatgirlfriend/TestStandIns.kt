package com.tordavan.chatgirlfriend

import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.Fragment
import chatserver.ChatStandInServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.b_2
import java.io.File

/** Starts the chat stand-in on a free loopback port and points the app's chat at it. */
fun useChatStandIn() {
    System.setProperty("stubs.chatUrl", "http://127.0.0.1:" + ChatStandInServer.start(0))
}

/** Stops the chat stand-in; the next test starts its own. */
fun forgetChatStandIn() {
    ChatStandInServer.stop()
    System.clearProperty("stubs.chatUrl")
}

/** Gives the Remote Config stand-in the values of [json] (written to [file]), fetched and activated as the app would. */
fun useRemoteConfig(json: String, file: File = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }) {
    file.writeText(json)
    System.setProperty("stubs.remoteConfig", file.absolutePath)
    FirebaseRemoteConfig.getInstance().fetch()
    FirebaseRemoteConfig.getInstance().activate()
}

/** The stand-in's values live as long as the process: back to the app's defaults and `stubs/remote-config.json`. */
fun forgetRemoteConfig() {
    System.clearProperty("stubs.remoteConfig")
    FirebaseRemoteConfig.getInstance().fetch()
    FirebaseRemoteConfig.getInstance().activate()
}

/** The purchase flag of the premium-helper stand-in, whose instance lives as long as the process. */
fun premiumHelperPreferences() = Preferences::class.java.getDeclaredField("prefs")
    .apply { isAccessible = true }.get(b_2.a_2.a().e) as SharedPreferences

/** The view [fragment]'s binding holds under [name] (a field, or a nested binding's: "actionBar.title"). */
fun bindingView(fragment: Fragment, name: String): View {
    var value: Any = fragment.javaClass.getMethod("getBinding").invoke(fragment)!!
    for (part in name.split(".")) value = bindingProperty(value, part)
    return value as View
}

private fun bindingProperty(owner: Any, name: String): Any = try {
    owner.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(owner)!!
} catch (e: NoSuchMethodException) {
    owner.javaClass.getField(name).get(owner)!!
}
