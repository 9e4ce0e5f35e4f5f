// Stands for Kotlin's Intrinsics and CoroutineContext.plus (D).
package p6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import w7.h_2;

public final class m0_2 {
  public static void g(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static boolean b(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }

  public static h_2 D(CoroutineContext a, CoroutineContext b) {
    return new h_2(a.plus(b));
  }
}
