package com.ixdevo.zagyvakey

import android.app.Application
import com.ixdevo.zagyvakey.crypto.Bip39Manager

class ZagyvaKeyApplication : Application() {
    companion object {
        /** Singleton hivatkozás az alkalmazáspéldányra. */
        lateinit var instance: ZagyvaKeyApplication
            private set
    }

    /** Az alkalmazás zárolását kezelő változó (igaz = feloldva). */
    var unlocked = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        Bip39Manager.init(this)
    }
}
