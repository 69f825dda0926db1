// Stand-in for the Caltalia billing SDK (never published): a placement that shows one paywall.
package com.caltalia.sdk.domain

class CaltaliaPlacement(
    val identifier: String,
    val paywall: CaltaliaPaywall?,
    val id: String,
)
