package com.ixdevo.zagyvakey

import android.app.Application
import androidx.work.Configuration
import com.ixdevo.zagyvakey.crypto.Bip39Manager

class ZagyvaKeyApplication : Application(), Configuration.Provider {
    companion object {
        /** Singleton hivatkozás az alkalmazáspéldányra. */
        lateinit var instance: ZagyvaKeyApplication
            private set
    }

    /** Az alkalmazás zárolását kezelő változó (igaz = feloldva). */
    var unlocked = false

    /** WorkManager starts on first use with the default configuration (no startup provider needed). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        Bip39Manager.init(this)
    }
}
