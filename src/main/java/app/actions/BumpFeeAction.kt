package app.actions

import androidx.navigation.NavHostController
import app.ui.EntityDeleteAction
import com.ixdevo.zagyvakey.data.model.Transaction

/** The bump-fee click of an unconfirmed outgoing transaction: EntityDeleteAction kind 1 (bump_fee route). */
@Suppress("UNCHECKED_CAST")
fun BumpFeeAction(navController: NavHostController, walletAddress: String, transaction: Transaction, kind: Int): () -> Unit =
    EntityDeleteAction(navController, walletAddress, transaction, kind) as () -> Unit
