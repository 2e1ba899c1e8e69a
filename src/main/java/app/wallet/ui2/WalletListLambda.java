/*
 * Replays one of three composables from two captured Object fields, chosen by mode: 0 a
 * transactions state card, 1 the settings screen, and any other value a word grid. Each branch
 * casts first and second to the types its target takes and forwards flags derived from the index.
 */
package app.wallet.ui2;

import androidx.navigation.NavHostController;

import app.fonts.SeedImportScreens;
import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.UiHelpers;
import app.wallet.ui3.WalletOptions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class WalletListLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * The constructor checks no types; first and second must match the chosen mode, because invoke
     * casts them to BalanceDisplayState and Function0, NavHostController and Function0, or List
     * and Set.
     */
    public WalletListLambda(final Object first, final int index, final int mode, final Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.mode) {
            case 0: {
                final Composer composer2 = (Composer)composer;
                ((Integer)changed).intValue();
                // The changed argument above is only cast and unboxed, and its value is not used;
                // the stored index, with its lowest bit set, goes through updateChangedFlags to
                // form the card's flags.
                final int n = ComposerSetters.updateChangedFlags(this.index | 0x1);
                final Unit unit = Unit.INSTANCE;
                
                final BalanceDisplayState balanceDisplayState = (BalanceDisplayState)this.first;
                final Function0 clickAction = (Function0)this.second;
                
                UiHelpers.TransactionsStateCard(balanceDisplayState, clickAction, composer2, n);
                
                return unit;
            }
            
            case 1: {
                final Composer composer3 = (Composer)composer;
                ((Integer)changed).getClass();
                final int n2 = ComposerSetters.updateChangedFlags(this.index | 0x1);
                final Unit unit = Unit.INSTANCE;

                // In this mode first holds the navigation controller, passed as the settings
                // screen's first argument.
                final NavHostController feeDto = (NavHostController)this.first;
                final Function0 clickAction2 = (Function0)this.second;
                
                WalletOptions.SettingsScreen(feeDto, clickAction2, composer3, n2);
                
                return unit;
            }
            
            default: {
                final Composer composer4 = (Composer)composer;
                ((Integer)changed).intValue();
                final int n3 = ComposerSetters.updateChangedFlags(this.index | 0x1);
                final Unit unit = Unit.INSTANCE;
                
                final List list = (List)this.first;
                final Set set = (Set)this.second;
                
                SeedImportScreens.wordGrid((List)list, (Set)set, composer4, n3);
                
                return unit;
            }
        }
    }
}
