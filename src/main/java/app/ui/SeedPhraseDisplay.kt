package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.fonts.TypefaceCompatBase

/** The seed words as a grid of four a row, unknown words highlighted: TypefaceCompatBase.wordGrid. */
@Composable
fun SeedPhraseDisplay(words: List<String>, invalidWords: Set<String>) {
    TypefaceCompatBase.wordGrid(words, invalidWords, currentComposer, 0)
}
