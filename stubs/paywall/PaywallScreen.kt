// Stand-in for the premium-helper SDK (never published): marks an activity as one of its paywall
// screens.
package paywall

interface PaywallScreen
