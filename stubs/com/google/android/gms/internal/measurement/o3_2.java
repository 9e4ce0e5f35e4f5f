// Stands for LifecycleOwnerKt.getLifecycleScope.
package com.google.android.gms.internal.measurement;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

public final class o3_2 {
  public static LifecycleCoroutineScopeImpl w(androidx.lifecycle.LifecycleOwner owner) {
    return (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
  }
}
