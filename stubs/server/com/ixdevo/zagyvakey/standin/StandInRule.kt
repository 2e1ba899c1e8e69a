// Brings up the stand-ins for one test: the AndroidKeyStore provider and the local services, with
// the app's service settings pointed at them. Afterwards it stops the server and drops the app's
// database singleton, since each Robolectric test gets a fresh data directory. Before each test it
// also drops lifecycle's AndroidViewModelFactory singleton, which keeps the first Application it was
// given (one per process on a device, but a new one per test here): else a later test's view-models
// would read and write the first test's files.
package com.ixdevo.zagyvakey.standin

import androidx.lifecycle.ViewModelProvider
import com.ixdevo.zagyvakey.data.db.AppDatabase
import org.junit.rules.ExternalResource

class StandInRule : ExternalResource() {
    lateinit var services: LocalServices
        private set

    override fun before() {
        AndroidKeyStoreStandIn.install()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        services = LocalServices().pointAppHere()
    }

    override fun after() {
        services.close()
        val instance = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as AppDatabase?)?.close()
        instance.set(null, null)
    }
}
