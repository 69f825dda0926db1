// Stand-in for the Caltalia billing SDK (never published): attribution sources.
package com.caltalia.sdk

enum class CaltaliaAttributionProvider {
    firebase,
}
