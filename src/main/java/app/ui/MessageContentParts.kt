package app.ui

// The title and navigation icon of MessageContent kind 0, a top bar that no caller builds (only
// kind 1, the wallet detail's title, is made): they exist for that branch to compile and say so if
// ever drawn.

class TitleContent(val hasTitle: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("MessageContent kind 0 is built nowhere")
}

class ConfirmContent(val onClick: () -> Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("MessageContent kind 0 is built nowhere")
}
