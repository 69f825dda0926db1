// Stand-in for the premium-helper SDK (never published): the settings screen's arguments
// (minified name) and their builder a_2.
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle

class b_2(
    private val supportEmail: String?,
    private val supportVipEmail: String?,
) {
    fun a(): Bundle = Bundle().apply {
        putString(ARG_SUPPORT_EMAIL, supportEmail)
        putString(ARG_SUPPORT_VIP_EMAIL, supportVipEmail)
    }

    class a_2 {
        private var supportEmail: String? = null
        private var supportVipEmail: String? = null

        fun supportEmail(email: String?): a_2 = apply { supportEmail = email }

        fun supportVipEmail(email: String?): a_2 = apply { supportVipEmail = email }

        fun a(): b_2 = b_2(supportEmail, supportVipEmail)
    }

    companion object {
        const val ARG_SUPPORT_EMAIL = "support_email"
        const val ARG_SUPPORT_VIP_EMAIL = "support_vip_email"
    }
}
