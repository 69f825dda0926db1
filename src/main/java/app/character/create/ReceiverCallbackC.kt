package app.character.create

import kotlin.jvm.internal.FunctionReferenceImpl
class ReceiverCallbackC(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * The string and continuation go unchanged to the bound view model's api request. Its result
     * is returned as it is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1 as String
        val continuation = p2 as kotlin.coroutines.Continuation<*>
        return ((this.receiver as CreateCharacterViewModel).repository.api.request(value, continuation))
    }
}
