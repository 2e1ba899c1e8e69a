package app.navigation;

import G1.B_2;
import G1.G_2;

import O2.o_2;

import android.util.Log;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Click action chosen by kind. Kinds 0–3, 5 and 6 navigate to a named route, kind 11 pops back to
 * "wallets", and every other kind calls navigator.o().
 */
public final class NavigationAction implements b3.a {

    public final G_2 navigator;
    public final int kind;

    public NavigationAction(G_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                G_2.n(this.navigator, "settings");
                return o_2.a;

            case 1:
                G_2.n(this.navigator, "add_wallet");
                return o_2.a;

            case 2:
                G_2.n(this.navigator, "address_book");
                return o_2.a;

            case 3:
                G_2.n(this.navigator, "user_guide");
                return o_2.a;

            case 4:
                this.navigator.o();
                return o_2.a;

            case 5:
                G_2.n(this.navigator, "seed_phrase_import");
                return o_2.a;

            case 6:
                G_2.n(this.navigator, "add_contact");
                return o_2.a;

            case 7:
                this.navigator.o();
                return o_2.a;

            case 8:
                this.navigator.o();
                return o_2.a;

            case 9:
                this.navigator.o();
                return o_2.a;

            case 10:
                this.navigator.o();
                return o_2.a;

            case 11: {
                // Pops the back stack down to the "wallets" route.
                G_2 navigator = this.navigator;
                navigator.getClass();
                P2.k backStack = navigator.g;
                // With an empty back stack nothing is popped and b() is not called.
                boolean empty = backStack.isEmpty();
                boolean popped = false;
                if (!empty) {
                    ArrayList list = new ArrayList<>();
                    // Walks from the top of the stack downward. For each entry above the first
                    // "wallets" match, the navigator for that entry's name is collected.
                    ListIterator listIterator = backStack.listIterator(backStack.a());
                    B_2 destination;
                    Object entry;
                    boolean matches;
                    do {
                        boolean hasPrevious = listIterator.hasPrevious();
                        destination = null;
                        if (!hasPrevious) {
                            entry = null;
                            break;
                        }
                        entry = listIterator.previous();
                        G1.m_2 current = (G1.m_2) entry;
                        matches = current.b.e("wallets", current.b());
                        if (!matches) {
                            String navigatorName = current.b.a;
                            list.add(navigator.v.b(navigatorName));
                        }
                    } while (!matches);
                    G1.m_2 found = (G1.m_2) entry;
                    if (found != null) {
                        destination = found.b;
                    }
                    // With no match the loop ends with entry null, and the pop is skipped with
                    // only a log line.
                    if (destination == null) {
                        Log.i("NavController", "Ignoring popBackStack to route " + "wallets" + " as it was not found on the current back stack");
                    } else {
                        popped = navigator.c(list, destination, false, false);
                    }
                }
                // b() runs only when c reports that something was popped.
                if (popped) {
                    navigator.b();
                }
                return o_2.a;
            }

            case 12:
                this.navigator.o();
                return o_2.a;

            case 13:
                this.navigator.o();
                return o_2.a;

            case 14:
                this.navigator.o();
                return o_2.a;

            case 15:
                this.navigator.o();
                return o_2.a;

            case 16:
                this.navigator.o();
                return o_2.a;

            case 17:
                this.navigator.o();
                return o_2.a;

            case 18:
                this.navigator.o();
                return o_2.a;

            case 19:
                this.navigator.o();
                return o_2.a;

            case 20:
                this.navigator.o();
                return o_2.a;

            case 21:
                this.navigator.o();
                return o_2.a;

            case 22:
                this.navigator.o();
                return o_2.a;

            case 23:
                this.navigator.o();
                return o_2.a;

            case 24:
                this.navigator.o();
                return o_2.a;

            case 25:
                this.navigator.o();
                return o_2.a;

            case 26:
                this.navigator.o();
                return o_2.a;

            default:
                this.navigator.o();
                return o_2.a;
        }
    }
}
