/*
 * Immutable pairing of a name with a boolean, with data-class equality.
 */
package app.gatekeeper

public data class GateKeeper(val name: String, val value: Boolean)
