/*
 * Brings a selection list back in line with the current list of address-book entries, matching
 * them by id. It reads both MutableState values, compares P2.m_2.v0 of their id lists, and writes
 * a new list into the selection state; the entries state is only read. When the id groups differ,
 * selections whose ids are gone are dropped and entries not yet selected are added; when they
 * agree, each selected item is swapped for the entry object with its id, so later field changes
 * show through.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import com.ixdevo.zagyvakey.data.db.AddressBookEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState entries;
    public final MutableState selection;

    public SelectionSyncCoroutine(MutableState entries, MutableState selection, Continuation continuation) {
        super(2, continuation);
        this.entries = entries;
        this.selection = selection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionSyncCoroutine(this.entries, this.selection, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance is created per call and run straight through; the whole body completes
        // before invoke returns Unit, with no suspending call in it.
        SelectionSyncCoroutine selectionSyncCoroutine = (SelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        selectionSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons boundaryMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        I3.h_2.N(result);
        MutableState entries = this.entries;
        List entryList = (List) entries.getValue();
        // Ids are boxed into Longs so both id lists can be compared and searched as objects.
        ArrayList entryIds = new ArrayList(P2.o_2.U(entryList, 10));
        Iterator it = entryList.iterator();
        while (it.hasNext()) {
            AddressBookEntry addressBookEntry = (AddressBookEntry) it.next();
            entryIds.add(new Long(addressBookEntry.getId()));
        }
        MutableState mutableState = this.selection;
        List selectionList = (List) mutableState.getValue();
        ArrayList selectionIds = new ArrayList(P2.o_2.U(selectionList, 10));
        Iterator it2 = selectionList.iterator();
        while (it2.hasNext()) {
            AddressBookEntry addressBookEntry2 = (AddressBookEntry) it2.next();
            selectionIds.add(new Long(addressBookEntry2.getId()));
        }
        // Example: entries with ids 1, 2, 3 and a selection with ids 2, 5 take this branch; kept
        // holds the id-2 selection, refreshed swaps in the entries' own id-2 object, added holds
        // entries 1 and 3, and the selection becomes l0 of those two lists.
        if (!P2.m_2.v0(entryIds).equals(P2.m_2.v0(selectionIds))) {
            List list = (List) mutableState.getValue();
            ArrayList kept = new ArrayList();
            for (Object selected : list) {
                if (P2.m_2.v0(entryIds).contains(new Long(((AddressBookEntry) selected).getId()))) {
                    kept.add(selected);
                }
            }
            ArrayList refreshed = new ArrayList(P2.o_2.U(kept, 10));
            Iterator it3 = kept.iterator();
            while (it3.hasNext()) {
                AddressBookEntry addressBookEntry3 = (AddressBookEntry) it3.next();
                // The inner search rereads entries on every pass and takes the first id match;
                // finding none throws NoSuchElementException.
                Iterator it4 = ((List) entries.getValue()).iterator();
                while (true) {
                    if (it4.hasNext()) {
                        Object next = it4.next();
                        if (((AddressBookEntry) next).getId() == addressBookEntry3.getId()) {
                            refreshed.add((AddressBookEntry) next);
                            break;
                        }
                    } else {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
            List list2 = (List) entries.getValue();
            ArrayList added = new ArrayList();
            for (Object entry : list2) {
                // Membership is tested against the selection ids read before filtering, so an
                // entry that was already selected is not added a second time.
                if (!P2.m_2.v0(selectionIds).contains(new Long(((AddressBookEntry) entry).getId()))) {
                    added.add(entry);
                }
            }
            mutableState.setValue(P2.m_2.l0(refreshed, added));
        } else {
            // Same id groups: the order of the selection is kept and each item is replaced by the
            // matching entry object.
            List list3 = (List) mutableState.getValue();
            ArrayList refreshed = new ArrayList(P2.o_2.U(list3, 10));
            Iterator it5 = list3.iterator();
            while (it5.hasNext()) {
                AddressBookEntry addressBookEntry4 = (AddressBookEntry) it5.next();
                Iterator it6 = ((List) entries.getValue()).iterator();
                while (true) {
                    if (it6.hasNext()) {
                        Object next2 = it6.next();
                        if (((AddressBookEntry) next2).getId() == addressBookEntry4.getId()) {
                            refreshed.add((AddressBookEntry) next2);
                            break;
                        }
                    } else {
                        // A selected id with no matching entry throws out of invokeSuspend before
                        // setValue, so the selection state is left unchanged.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
            mutableState.setValue(refreshed);
        }
        return Unit.INSTANCE;
    }
}
