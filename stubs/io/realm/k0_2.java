// Stand-in for Realm's RealmList (io.realm.k0_2): the list type of list fields in stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class k0_2<E> extends ArrayList<E> {
    public k0_2() {
    }

    public k0_2(Collection<? extends E> items) {
        super(items);
    }
}
