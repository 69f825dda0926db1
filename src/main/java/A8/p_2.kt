package A8

@he.e_2(c = "com.google.firebase.sessions.settings.SettingsCacheImpl", f = "SettingsCache.kt", l = [98], m = "updateConfigs")
class p_2(@JvmField val m: o_2, completion: he.c_2?) : he.c_2(completion) {
    @JvmField
    var l: Any? = null

    @JvmField
    var n: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // Kept here so the re-entered call can read the value this continuation resumed with.
        this.l = result
        // The sign bit tells the callee that this continuation is being resumed.
        this.n = this.n or Integer.MIN_VALUE
        return m.b(null, this)
    }
}
