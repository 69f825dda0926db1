package com.tordavan.chatgirlfriend

import app.dispatch.DispatchHelper

/**
 * The app keeps one Room database per process, while Robolectric gives each test a new app: forgetting it
 * lets the next App open a new database in its own files.
 */
fun forgetAppDatabase() {
    DispatchHelper::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
}
