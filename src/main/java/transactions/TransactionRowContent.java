package transactions;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import app.wallet.ui2.TransactionCard;
import com.ixdevo.zagyvakey.data.model.Transaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A transaction row's card content (TransactionRowContent): TransactionCard as a composable lambda block. */
public final class TransactionRowContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final TransactionCard card;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TransactionRowContent(String title, long color, Transaction transaction, String date, Function0 trailing) {
        this.card = TransactionsKt.rowCard(title, color, transaction, date, trailing);
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        card.invoke(scope, composer, 0);
        return Unit.INSTANCE;
    }
}
