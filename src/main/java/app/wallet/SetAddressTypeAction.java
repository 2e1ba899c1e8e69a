/*
 * Zero-argument action that sets the seed import view model's address type and returns Unit.
 */
package app.wallet;

import com.ixdevo.zagyvakey.crypto.AddressType;
import core.Unit;
import kotlin.jvm.functions.Function0;

public final class SetAddressTypeAction implements Function0 {
    public final int variant;
    public final SeedImportViewModel viewModel;

    public SetAddressTypeAction(SeedImportViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 chooses SEGWIT; every other value, such as 1 or -1, chooses LEGACY.
        switch (this.variant) {
            case 0:
                this.viewModel.setAddressType(AddressType.SEGWIT);
                return Unit.INSTANCE;
            default:
                this.viewModel.setAddressType(AddressType.LEGACY);
                return Unit.INSTANCE;
        }
    }
}
