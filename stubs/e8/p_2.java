// Stands for Kotlin's Reflection.getOrCreateKotlinClass.
package e8;

public final class p_2 {
  public static kotlin.reflect.KClass a(Class type) {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
  }
}
