package app.wallet.ui2

import androidx.compose.runtime.MutableState
import com.ixdevo.zagyvakey.data.model.Transaction

/** A transaction row's click: [transaction] becomes the selected one, whose details sheet opens. */
class TransactionClickLambda(
    val kind: Int,
    val transaction: Transaction,
    val selectedState: MutableState<Transaction?>,
) : () -> Unit {
    override fun invoke() {
        selectedState.value = transaction
    }
}
