/*
 * Final splash state carrying one flag; equality compares only that flag, so a StateFlow holding
 * it drops a repeated equal value.
 */
package app.splash

class FinishedState(val isUserHaveSubscription: Boolean) : SplashState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishedState) return false
        return isUserHaveSubscription == other.isUserHaveSubscription
    }

    override fun hashCode(): Int {
        return isUserHaveSubscription.hashCode()
    }

    override fun toString(): String {
        return "Finished(isUserHaveSubscription=$isUserHaveSubscription)"
    }
}
