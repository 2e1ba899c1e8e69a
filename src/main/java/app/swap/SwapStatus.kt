package app.swap

/**
 * Steps of a Lightning payment through a submarine swap, in the order the screen's branches read
 * their ordinals: loading the invoice, ready to pay, paying the lockup, waiting for the swap
 * service, then paid or failed.
 */
enum class SwapStatus { LOADING, READY, BROADCASTING, WAITING_PAYMENT, PAID, FAILED }
