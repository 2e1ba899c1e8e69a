package transactions;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ClipboardManager;
import app.wallet.ui2.TransactionSheet;
import com.ixdevo.zagyvakey.data.model.Transaction;
import com.ixdevo.zagyvakey.data.model.WalletBalance;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The details sheet's content (TransactionDetailsContent): TransactionSheet as a composable lambda block. */
public final class TransactionDetailsContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final TransactionSheet sheet;

    public TransactionDetailsContent(Transaction transaction, String sign, long amountSat, double amountBtc, WalletBalance balance,
                                     String date, Context context, ClipboardManager clipboard) {
        this.sheet = new TransactionSheet(transaction, sign, amountSat, amountBtc, balance, date, context, clipboard);
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        sheet.invoke(scope, composer, 0);
        return Unit.INSTANCE;
    }
}
