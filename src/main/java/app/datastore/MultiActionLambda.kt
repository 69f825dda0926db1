package app.datastore

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.actor.MessageActor
import app.channels.ChannelFailure
import app.channels.ChannelMarkers
import app.channels.HandlerChannel
import app.channels.MessageChannel
import app.core.ConfigEntry
import app.core2.NoOpCallbacks
import app.coroutines.ExceptionDispatch
import app.coroutines.context.ContextNode
import app.flow.EventSink
import app.flow.UndeliveredCalls
import app.navhost.ConfigHolderRef
import app.navigation.BackStackEntry
import app.navigation.BackStackEntryFactory
import app.navigation.Destination
import app.navigation.NavigationOptions
import app.navigation.Navigator
import app.progress.AppStateRepository
import app.response.FailureResult
import app.response.LoadingState
import app.util.MiscUtils
import com.caltalia.sdk.CaltaliaPurchaseResult
import com.caltalia.sdk.domain.CaltaliaProduct
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase

// Several unrelated callbacks share this class; `kind` selects which one runs.
class MultiActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kinds 0, 4 and any unlisted kind all go to onError, which switches on kind again; invoke
     * returns Unit for them.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return onError(p1 as Throwable?)
            }

            1 -> {
                val entry = p1 as BackStackEntry
                val destination = entry.destination as? Destination
                var result: Any? = null
                // Returns null when the entry's destination is not a Destination or navigate
                // returns null. Returns the same entry when navigate returns an equal destination,
                // and otherwise a new entry for the returned destination.
                if (destination != null) {
                    val navigator = first as Navigator
                    val bundle = entry.arguments()
                    val options = second as NavigationOptions?
                    MiscUtils.toTokenType(third)
                    val navigated = navigator.navigate(destination, bundle, options)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = entry
                        } else {
                            val state = navigator.state()
                            val navigatedArgs = navigated.withDefaultArgs(entry.arguments())
                            val host = state.host
                            result = BackStackEntryFactory.create(host.context, navigated, navigatedArgs, host.hostLifecycleState(), host.viewModel)
                        }
                    }
                }
                return result
            }

            2 -> {
                val owner = p1 as LifecycleOwner?
                val holder = first as ConfigHolderRef
                val fragment = second as Fragment

                // The observer is added only if no ConfigEntry in holder.items has the fragment's
                // tag as its value, owner is non-null and the view lifecycle is at least CREATED.
                var found = false
                val iter = holder.items.iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    if ((item as ConfigEntry).value == fragment.tag) {
                        found = true
                        break
                    }
                }
                if (owner != null && !found) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(holder.observerFactory.invoke(third as BackStackEntry) as LifecycleObserver)
                    }
                }
                return Unit
            }

            3 -> {
                val purchase = p1 as CaltaliaPurchaseResult
                // Both the repository flow and the sink get the same result: the billing response
                // code on error, or the parsed amount on success.
                if (purchase.error != null) {
                    (first as AppStateRepository).stateFlow.tryEmit(LoadingState(purchase.error?.billingResponseCode()))
                    (second as EventSink).tryEmit(LoadingState(purchase.error?.billingResponseCode()))
                } else {
                    // Reads the shared preferences holder; the value itself is not used
                    PreferencesBase.sharedPreferences
                    NoOpCallbacks.onReady(true)
                    val productId = (third as CaltaliaProduct).productId
                    // substringAfter returns the whole id when the prefix is missing. For example,
                    // "rubies_50" gives 50, while "gems" or "rubies_x" gives 0.
                    val amount = productId.substringAfter("rubies_", productId).toLongOrNull() ?: 0L
                    (first as AppStateRepository).stateFlow.tryEmit(FailureResult(amount))
                    (second as EventSink).tryEmit(FailureResult(amount))
                }
                return Unit
            }

            4 -> {
                return onError(p1 as Throwable?)
            }

            else -> {
                return onError(p1 as Throwable?)
            }
        }
    }

    fun onError(it: Throwable?) {
        when (kind) {
            // Notifies first, closes the queue with the cause, then hands every message still
            // queued to third with the same cause.
            0 -> {
                (first as Function1<Throwable?, Unit>).invoke(it)
                val actor = second as MessageActor
                (actor.messageQueue as MessageChannel).close(it)
                while (true) {
                    var action = (actor.messageQueue as MessageChannel).poll()
                    // A ChannelFailure from poll ends the drain just like an empty queue.
                    if (action is ChannelFailure) {
                        action = null
                    }
                    if (action == null) {
                        break
                    }
                    (third as Function2<Any?, Throwable?, Unit>).invoke(action, it)
                }
                return
            }
            4 -> {
                if (first !== ChannelMarkers.EMPTY) {
                    (second as HandlerChannel).elementHandler
                    MiscUtils.toTokenType(third)
                    throw NullPointerException()
                }
                return
            }
            else -> {
                val handler = first as Function1<Any?, Unit>
                val context = third as ContextNode
                // A failure returned by callCatching goes to ExceptionDispatch with context
                // instead of leaving onError.
                val failure = UndeliveredCalls.callCatching(handler, second, null)
                if (failure != null) {
                    ExceptionDispatch.handle(context, failure)
                }
                return
            }
        }
    }
}
