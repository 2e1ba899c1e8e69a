/*
 * Maps kind to a result: 0 yields a fresh random UUID string, every other kind yields null; the
 * companion holds one instance for each of kinds 0, 1 and 2.
 */
package app.backnav

import java.util.UUID

class UuidSupplier(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> UUID.randomUUID().toString()
            1 -> null
            else -> null
        }
    }

    companion object {
        val UUID_SUPPLIER = UuidSupplier(0)
        val NULL_SUPPLIER_A = UuidSupplier(1)
        val NULL_SUPPLIER_B = UuidSupplier(2)
    }
}
