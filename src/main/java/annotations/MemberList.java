/*
 * Read-only list view over a scope's direct members that hides null symbols and symbols whose
 * flags have bit 0x1000 set.
 */
package annotations;

import code.Scope;
import code.Symbol;

import java.util.AbstractList;
import java.util.Iterator;

public class MemberList extends AbstractList<Symbol> {
    private final Scope members;

    public MemberList(Scope members) {
        this.members = members;
    }

    @Override
    public Symbol get(int i) {
        for (Symbol symbol: members.getSymbols(Scope.LookupMode.NON_RECURSIVE)) {
            if (isSynthetic(symbol))
                continue;
            if (i-- == 0)
                return symbol;
        }
        throw new IndexOutOfBoundsException();
    }


    @Override
    public int size() {
        int count = 0;
        for (Symbol symbol: members.getSymbols(Scope.LookupMode.NON_RECURSIVE))
            if (!isSynthetic(symbol))
                count++;
        return count;
    }

    private static boolean isVisible(Symbol symbol) {
        return !isSynthetic(symbol);
    }

    private static boolean isSynthetic(Symbol symbol) {
        return symbol == null ||
                (symbol.flags() & 0x1000L) != 0;
    }

    @Override
    public Iterator<Symbol> iterator() {
        return members.getMatchingSymbols(sym -> isVisible(sym), Scope.LookupMode.NON_RECURSIVE).iterator();
    }
}
