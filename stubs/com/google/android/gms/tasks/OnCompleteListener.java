// Stand-in for Play services' OnCompleteListener.
package com.google.android.gms.tasks;

import i3.r_2;

public interface OnCompleteListener {
    void onComplete(r_2 task);
}
