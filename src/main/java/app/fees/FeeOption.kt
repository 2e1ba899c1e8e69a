package app.fees

/**
 * Fee priority of a send: the confirmation target in blocks whose estimate gives the fee rate.
 * Callers name it FeeOption, FeePriority and SelectableOption, and read its target as blocks,
 * targetBlocks, id or key.
 */
enum class FeeOption(val blocks: Int) {
    FAST(1),
    MEDIUM(3),
    SLOW(6);

    val targetBlocks: Int get() = blocks
    val id: Int get() = blocks
    val key: Int get() = blocks
}

typealias FeePriority = FeeOption
typealias SelectableOption = FeeOption
