// Stand-in for Play services' parsed flag overrides: flag values by flag name, by package name.
package com.google.android.gms.internal.measurement;

import app.collections.CompactMap;

public final class k3_2 {
    public final CompactMap a;

    public k3_2(CompactMap flagsByPackage) {
        this.a = flagsByPackage;
    }
}
