package app.almeto;

import G1.G_2;

import app.fees.ScreenLambdas;
import app.wallet.ui2.ComposableLambdas;
import app.navigation.NavigationAction;

import N.d1_2;

/**
 * One class serves seventeen content blocks, selected by index. Indices 0, 1, 3, 4, 6, 8, 10, 11,
 * 13 and 15 render a d1_2 button bound to a remembered NavigationAction. Indices 2, 5, 7, 9, 12,
 * 14 and the default render an N.q_2.b block whose inner content is another ComposableContent on
 * the same state.
 */
public final class ComposableContent implements b3.e_2 {

    public final int index;
    public final G_2 state;

    public ComposableContent(G_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * composerArg must be a Q.p_2 and changedArg a Number, or the casts throw. Any index above 15
     * falls into the default branch rather than failing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            // No case in this class creates index 0, 3 or 10.
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                // composer.N() replaces the content only when the low two bits of changedArg are
                // exactly 2 and composer.z() is true. For example, 6 (binary 110) qualifies, while
                // 0 or 3 always renders.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Every S call in this class is followed by composer.q(false) on the same
                    // path. Nothing between the two may return early.
                    composer.S(729415156);
                    G_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.I();
                    // The NavigationAction is rebuilt only when composer.h reports a changed state
                    // or the stored value is the Q.l_2.a sentinel. Otherwise the stored instance
                    // is reused, so it keeps the state it was built with.
                    if (changed || remembered == Q.l_2.a) {
                        // Each button case passes its own integer to NavigationAction, from 14 for
                        // index 0 up to 27 for index 15. 18, 19, 21 and 23 are not used in this
                        // class.
                        remembered = new NavigationAction(state, 14);
                        composer.c0(remembered);
                    }
                    composer.q(false);
                    // d1_2.k takes more arguments than d1_2.g, and its trailing integers
                    // (805306368, 510) differ from those of the g calls (196608, 30). Keep each
                    // pair with its own call.
                    d1_2.k((b3.a) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.lambda0, composer, 805306368, 510);
                }
                return O2.o_2.a;
            case 1:
                Q.p_2 composer2 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    composer2.S(729425684);
                    G_2 state = this.state;
                    boolean changed = composer2.h(state);
                    Object remembered = composer2.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 15);
                        composer2.c0(remembered);
                    }
                    composer2.q(false);
                    d1_2.g((b3.a) remembered, null, false, null, null, ComposableSingletons.lambda3, composer2, 196608, 30);
                }
                return O2.o_2.a;
            case 2:
                Q.p_2 composer3 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // Outer and inner indices are paired as 2→1, 5→4, 7→6, 9→8, 12→11, 14→13 and
                    // default→15. Changing one side alone shows the wrong button under the title.
                    ComposableContent composableContent = new ComposableContent(this.state, 1);
                    // The first argument to Y.f_2.b is a fixed number that appears in no other
                    // case here. S keys are likewise distinct across cases.
                    N.q_2.b(ComposableSingletons.lambda2, null, Y.f_2.b(-651421877, composableContent, composer3), null, 0.0f, null, null, composer3, 390, 250);
                }
                return O2.o_2.a;
            case 3:
                Q.p_2 composer4 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    composer4.S(-1912874241);
                    G_2 state = this.state;
                    boolean changed = composer4.h(state);
                    Object remembered = composer4.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 16);
                        composer4.c0(remembered);
                    }
                    composer4.q(false);
                    d1_2.g((b3.a) remembered, null, false, null, null, ComposableLambdas.listLambda, composer4, 196608, 30);
                }
                return O2.o_2.a;
            case 4:
                Q.p_2 composer5 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    composer5.S(-233653922);
                    G_2 state = this.state;
                    boolean changed = composer5.h(state);
                    Object remembered = composer5.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 17);
                        composer5.c0(remembered);
                    }
                    composer5.q(false);
                    d1_2.g((b3.a) remembered, null, false, null, null, app.swap.ComposableSingletons.iconContent, composer5, 196608, 30);
                }
                return O2.o_2.a;
            case 5:
                Q.p_2 composer6 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    ComposableContent composableContent2 = new ComposableContent(this.state, 4);
                    N.q_2.b(app.swap.ComposableSingletons.titleContent, null, Y.f_2.b(-977792409, composableContent2, composer6), null, 0.0f, null, null, composer6, 390, 250);
                }
                return O2.o_2.a;
            case 6:
                Q.p_2 composer7 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.z()) {
                    composer7.N();
                } else {
                    composer7.S(2123470182);
                    G_2 state = this.state;
                    boolean changed = composer7.h(state);
                    Object remembered = composer7.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 20);
                        composer7.c0(remembered);
                    }
                    composer7.q(false);
                    d1_2.g((b3.a) remembered, null, false, null, null, app.ui2.ComposableSingletons.iconContent, composer7, 196608, 30);
                }
                return O2.o_2.a;
            case 7:
                Q.p_2 composer8 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.z()) {
                    composer8.N();
                } else {
                    ComposableContent composableContent3 = new ComposableContent(this.state, 6);
                    N.q_2.b(app.ui2.ComposableSingletons.titleContent, null, Y.f_2.b(-1547327297, composableContent3, composer8), null, 0.0f, null, null, composer8, 390, 250);
                }
                return O2.o_2.a;
            case 8:
                Q.p_2 composer9 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.z()) {
                    composer9.N();
                } else {
                    composer9.S(-1964761680);
                    G_2 state = this.state;
                    boolean changed = composer9.h(state);
                    Object remembered = composer9.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 22);
                        composer9.c0(remembered);
                    }
                    composer9.q(false);
                    d1_2.g((b3.a) remembered, null, false, null, null, app.receive.ComposableSingletons.iconContent, composer9, 196608, 30);
                }
                return O2.o_2.a;
            case 9:
                Q.p_2 composer10 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.z()) {
                    composer10.N();
                } else {
                    ComposableContent composableContent4 = new ComposableContent(this.state, 8);
                    N.q_2.b(app.receive.ComposableSingletons.titleContent, null, Y.f_2.b(619251160, composableContent4, composer10), null, 0.0f, null, null, composer10, 390, 250);
                }
                return O2.o_2.a;
            case 10:
                Q.p_2 composer11 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.z()) {
                    composer11.N();
                } else {
                    composer11.S(1955978918);
                    G_2 state = this.state;
                    boolean changed = composer11.h(state);
                    Object remembered = composer11.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 24);
                        composer11.c0(remembered);
                    }
                    composer11.q(false);
                    d1_2.k((b3.a) remembered, null, false, null, null, null, null, null, null, ScreenLambdas.welcomeLambda, composer11, 805306368, 510);
                }
                return O2.o_2.a;
            case 11:
                Q.p_2 composer12 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.z()) {
                    composer12.N();
                } else {
                    composer12.S(1955989318);
                    G_2 state = this.state;
                    boolean changed = composer12.h(state);
                    Object remembered = composer12.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 25);
                        composer12.c0(remembered);
                    }
                    composer12.q(false);
                    d1_2.g((b3.a) remembered, null, false, null, null, ScreenLambdas.restoreLambda, composer12, 196608, 30);
                }
                return O2.o_2.a;
            case 12:
                Q.p_2 composer13 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.z()) {
                    composer13.N();
                } else {
                    ComposableContent composableContent5 = new ComposableContent(this.state, 11);
                    N.q_2.b(ScreenLambdas.backupLambda, null, Y.f_2.b(-267083940, composableContent5, composer13), null, 0.0f, null, null, composer13, 390, 250);
                }
                return O2.o_2.a;
            case 13:
                Q.p_2 composer14 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.z()) {
                    composer14.N();
                } else {
                    composer14.S(-894738970);
                    G_2 state = this.state;
                    boolean changed = composer14.h(state);
                    Object remembered = composer14.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 26);
                        composer14.c0(remembered);
                    }
                    composer14.q(false);
                    d1_2.g((b3.a) remembered, null, false, null, null, app.wallet.ui3.ComposableSingletons.iconContent, composer14, 196608, 30);
                }
                return O2.o_2.a;
            case 14:
                Q.p_2 composer15 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.z()) {
                    composer15.N();
                } else {
                    ComposableContent composableContent6 = new ComposableContent(this.state, 13);
                    N.q_2.b(app.wallet.ui3.ComposableSingletons.titleContent, null, Y.f_2.b(1960406764, composableContent6, composer15), null, 0.0f, null, null, composer15, 390, 250);
                }
                return O2.o_2.a;
            case 15:
                Q.p_2 composer16 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer16.z()) {
                    composer16.N();
                } else {
                    composer16.S(-1634468372);
                    G_2 state = this.state;
                    boolean changed = composer16.h(state);
                    Object remembered = composer16.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new NavigationAction(state, 27);
                        composer16.c0(remembered);
                    }
                    composer16.q(false);
                    d1_2.g((b3.a) remembered, null, false, null, null, app.ui4.ComposableSingletons.iconContent, composer16, 196608, 30);
                }
                return O2.o_2.a;
            default:
                Q.p_2 composer17 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer17.z()) {
                    composer17.N();
                } else {
                    ComposableContent composableContent7 = new ComposableContent(this.state, 15);
                    N.q_2.b(app.ui4.ComposableSingletons.titleContent, null, Y.f_2.b(-1528899244, composableContent7, composer17), null, 0.0f, null, null, composer17, 390, 250);
                }
                return O2.o_2.a;
        }
    }
}
