package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.fonts.SeedImportScreens

/** The seed words as a grid of four a row, unknown words highlighted: SeedImportScreens.wordGrid. */
@Composable
fun SeedPhraseDisplay(words: List<String>, invalidWords: Set<String>) {
    SeedImportScreens.wordGrid(words, invalidWords, currentComposer, 0)
}
