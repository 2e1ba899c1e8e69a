package com.ixdevo.zagyvakey

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=StartApp`; surefire runs it only when named): starts
 * MainActivity under Robolectric with the stand-in services up, prints the text on screen and writes a
 * PNG screenshot of the first screen to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest(biometrics = System.getProperty("zagyvakey.biometrics") == "true") {
    @Test
    fun start() {
        launch().onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println(compose.onRoot(useUnmergedTree = true).printToString())
        println("Screenshot: " + File("target/start-screen.png").absolutePath)
    }
}
