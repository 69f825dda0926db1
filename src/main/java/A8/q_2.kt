/*
 * A two-argument suspending lambda that completes at once with the captured l; create makes a copy
 * holding the same l, and invoke runs that copy.
 */
package A8

@he.e_2(c = "com.google.firebase.sessions.settings.SettingsCacheImpl\$updateConfigs\$2", f = "SettingsCache.kt", l = [], m = "invokeSuspend")
class q_2(@JvmField val l: i_2, completion: fe.e_2<in q_2>?) :
    he.i_2(2, completion as fe.e_2<Any?>?), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: fe.e_2<*>): fe.e_2<Unit> {
        return q_2(l, completion as fe.e_2<in q_2>) as fe.e_2<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The value is cast to i_2 but never stored, so a value of another type throws here.
        return (create(value as i_2, completion as fe.e_2<*>) as q_2).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        be.q_2.b(result)
        // The stored value replaces whatever was there before.
        return l
    }
}
