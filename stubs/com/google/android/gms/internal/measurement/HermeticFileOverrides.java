// Stand-in for Play services' parsed flag overrides: flag values by flag name, by package name.
package com.google.android.gms.internal.measurement;

import app.collections.CompactMap;

public final class HermeticFileOverrides {
    public final CompactMap flagsByPackage;

    public HermeticFileOverrides(CompactMap flagsByPackage) {
        this.flagsByPackage = flagsByPackage;
    }
}
