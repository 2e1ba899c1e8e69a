package app.fees

/**
 * Fee priority of a send: the confirmation target in blocks whose estimate gives the fee rate.
 */
enum class FeeOption(val blocks: Int) {
    FAST(1),
    MEDIUM(3),
    SLOW(6)
}
