/*
 * Compares two UTXOs for sorting by the results of getValue.
 */
package app.fees;

import com.ixdevo.zagyvakey.data.model.Utxo;

import java.util.Comparator;

// Orders UTXOs by value, largest first.
public final class UtxoValueComparator implements Comparator {
   @Override
   public final int compare(Object utxo, Object other) {
      // The values go in swapped order, other before utxo; each argument must be a Utxo or the
      // cast throws.
      return P2.F_2.p(((Utxo)other).getValue(), ((Utxo)utxo).getValue());
   }
}
