// Stands for Kotlin's Intrinsics.
package p6;

import kotlin.jvm.internal.Intrinsics;

public final class m0_2 {
  public static void g(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static boolean b(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }
}
