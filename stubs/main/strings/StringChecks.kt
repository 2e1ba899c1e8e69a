// Hand-on for strings.StringChecks: Kotlin's CharSequence.isBlank.
package strings

object StringChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
