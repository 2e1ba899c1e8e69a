/*
 * Implements a one-argument function whose body is chosen by the integer kind fixed at
 * construction, so one class can stand in for many small lambdas. Each call casts the argument to
 * the type its branch expects and throws ClassCastException if the caller passes another type.
 * Kinds 0, 21 and 22 ignore the argument and return Unit, and kind 1 ignores it and returns true.
 */
package app.wallet.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.ixdevo.zagyvakey.crypto.PsbtFinalizer
import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import com.ixdevo.zagyvakey.data.db.WalletEntity

/**
 * Single-argument lambdas shared across screens; the kind selects which body runs.
 */
class DispatchLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 22, negative ones included, falls to the last branch, which reads the
     * address of a WalletEntity.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> kotlin.Unit
        1 -> true
        2 -> PsbtFinalizer.formatByte(p1 as Byte)
        3 -> TransactionBuilder.byteToHex(p1 as Byte)
        // The NavArgumentBuilder branches set up a navigation argument in place, and run returns
        // Unit. The ones that also set a default value make that argument optional.
        4 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        5 -> (p1 as NavArgumentBuilder).run {
            type = NavType.StringType
            defaultValue = ""
        }
        6 -> (p1 as NavArgumentBuilder).run {
            type = NavType.StringType
            defaultValue = ""
        }
        7 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        8 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        9 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        10 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        11 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        12 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        13 -> (p1 as NavArgumentBuilder).run {
            type = NavType.StringType
            defaultValue = ""
        }
        14 -> (p1 as NavArgumentBuilder).run { type = NavType.LongType }
        15 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        16 -> (p1 as NavArgumentBuilder).run {
            type = NavType.StringType
            defaultValue = "T\u00e1rca"
        }
        17 -> (p1 as NavArgumentBuilder).run { type = NavType.StringType }
        18 -> (p1 as AddressBookEntry).id
        19 -> String.format("%02x", *arrayOf(p1 as Byte))
        20 -> ScrollView((p1 as Context)).apply {
            setBackgroundColor(-1)
            val ctx = context
            // Padding is converted from dp to pixels. At density 2.0 the sides and top get 32 px,
            // and the bottom gets 64 dp, which is 128 px.
            val pad = (16 * ctx.resources.displayMetrics.density).toInt()
            val textView = AppCompatTextView(ctx, null).apply {
                setPadding(pad, pad, pad, (64 * ctx.resources.displayMetrics.density).toInt())
                setTextIsSelectable(true)
                setTextColor(-16777216)
            }
            addView(textView, FrameLayout.LayoutParams(-1, -2))
            // The text view is stored as the tag so that whoever gets the ScrollView can reach the
            // text view and fill it.
            tag = textView
        }
        21 -> kotlin.Unit
        22 -> kotlin.Unit
        else -> (p1 as WalletEntity).address
    }
}
