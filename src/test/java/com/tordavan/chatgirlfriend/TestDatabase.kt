package com.tordavan.chatgirlfriend

import app.dispatch.DispatchHelper
import org.robolectric.RuntimeEnvironment

/**
 * The app keeps one Room database per process, while Robolectric gives each test a new app: forgetting it
 * lets the next App open a new database in its own files.
 */
fun forgetAppDatabase() {
    DispatchHelper::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
}

/** Empties the database App.onCreate has already bound the repositories to: the test starts from no rows. */
fun emptyAppDatabase() {
    Thread { DispatchHelper.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
}
