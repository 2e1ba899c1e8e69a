// Hand-on for the shrunk build's j.i_2: the activity base, AppCompatActivity (a FragmentActivity,
// as BiometricPrompt needs).
package j

import androidx.appcompat.app.AppCompatActivity

open class i_2 : AppCompatActivity()
