package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.fonts.TypefaceWalletScreens

/** The seed words as a grid of four a row, unknown words highlighted: TypefaceWalletScreens.wordGrid. */
@Composable
fun SeedPhraseDisplay(words: List<String>, invalidWords: Set<String>) {
    TypefaceWalletScreens.wordGrid(words, invalidWords, currentComposer, 0)
}
