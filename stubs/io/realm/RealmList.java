// Stand-in for Realm's RealmList: the list type of list fields in stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Real RealmList extends AbstractList, not ArrayList.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    public RealmList(Collection<? extends E> items) {
        super(items);
    }
}
