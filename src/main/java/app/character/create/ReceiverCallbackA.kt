package app.character.create

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
class ReceiverCallbackA(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * The string and continuation go unchanged to the bound view model's isOutputImageBlocked. Its
     * result (or the suspended marker) is returned as it is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1 as String
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as kotlin.coroutines.Continuation<Boolean>
        val viewModel = this.receiver as CreateCharacterViewModel
        return suspend { viewModel.isOutputImageBlocked(value) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
